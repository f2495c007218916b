/*
 * On click, passes the filter FilterTools builds for FilterType.DILATION to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class DilationClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    DilationClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.DILATION));
        editor.gpuImageView.requestRender();
    }
}
