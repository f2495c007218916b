package com.bramerel.frames.array1;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final FocusShowKeyboardListener listener;

    ShowKeyboardRunnable(FocusShowKeyboardListener focusShowKeyboardListener) {
        this.listener = focusShowKeyboardListener;
    }

    /**
     * Flag 1 is SHOW_IMPLICIT. The keyboard is requested for textDialogInput.
     */
    public void run() {
        ((InputMethodManager) this.listener.main.getSystemService("input_method")).showSoftInput(this.listener.main.textDialogInput, 1);
    }
}
