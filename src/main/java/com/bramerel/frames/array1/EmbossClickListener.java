/*
 * On click, passes the filter FilterTools builds for FilterType.EMBOSS to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class EmbossClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    EmbossClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.EMBOSS));
        editor.gpuImageView.requestRender();
    }
}
