/*
 * On click, captures the GPU image view's current bitmap and starts a SaveFilteredBitmapTask with
 * it. An interrupted capture is only logged, and then no task starts.
 */
package com.bramerel.frames.array1;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {

    final Frame_Editor editor; 

    ApplyFilterClickListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onClick(View view) {
        try {
            new SaveFilteredBitmapTask(editor, editor.gpuImageView.capture())
                    .execute(new Void[0]);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
