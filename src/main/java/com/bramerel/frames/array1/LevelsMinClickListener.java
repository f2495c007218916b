/*
 * On click, passes the filter FilterTools builds for FilterType.LEVELS_FILTER_MIN to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class LevelsMinClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    LevelsMinClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.LEVELS_FILTER_MIN));
        editor.gpuImageView.requestRender();
    }
}
