/*
 * On click, passes the filter FilterTools builds for FilterType.EXPOSURE to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class ExposureClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    ExposureClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.EXPOSURE));
        editor.gpuImageView.requestRender();
    }
}
