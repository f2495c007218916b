/*
 * On click, passes the filter FilterTools builds for FilterType.WHITE_BALANCE to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class WhiteBalanceClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    WhiteBalanceClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.WHITE_BALANCE));
        editor.gpuImageView.requestRender();
    }
}
