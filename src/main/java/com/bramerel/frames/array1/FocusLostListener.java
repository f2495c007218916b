/*
 * Calls main.hideTextKeyboard when the watched view loses focus. Gaining focus does nothing.
 */
package com.bramerel.frames.array1;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final Frame_Main main;

    FocusLostListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.main.hideTextKeyboard();
        }
    }
}
