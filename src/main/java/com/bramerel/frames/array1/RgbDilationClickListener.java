/*
 * On click, passes the filter FilterTools builds for FilterType.RGB_DILATION to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class RgbDilationClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    RgbDilationClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.RGB_DILATION));
        editor.gpuImageView.requestRender();
    }
}
