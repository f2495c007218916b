/*
 * On every focus change, gained or lost, posts a ShowKeyboardRunnable to textDialogInput, so the
 * keyboard request runs later from its message queue.
 */
package com.bramerel.frames.array1;

import android.view.View;

class FocusShowKeyboardListener implements View.OnFocusChangeListener {
    final Frame_Main main;

    FocusShowKeyboardListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        this.main.textDialogInput.post(new ShowKeyboardRunnable(this));
    }
}
