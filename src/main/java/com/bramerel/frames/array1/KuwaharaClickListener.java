/*
 * On click, passes the filter FilterTools builds for FilterType.KUWAHARA to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class KuwaharaClickListener implements View.OnClickListener {

    final Frame_Editor editor;

    KuwaharaClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        editor.applyFilter(FilterTools.createFilterForType(editor, FilterType.KUWAHARA));
        editor.gpuImageView.requestRender();
    }
}
