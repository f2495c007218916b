/*
 * Requests the soft keyboard for main.textDialogInput when FocusShowKeyboardListener posts it.
 * main is reached only through that listener's field.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    /**
     * The runnable uses this only to reach main and keeps no state of its own.
     */
    final FocusShowKeyboardListener listener;

    ShowKeyboardRunnable(FocusShowKeyboardListener focusShowKeyboardListener) {
        this.listener = focusShowKeyboardListener;
    }

    /**
     * Flag 1 is SHOW_IMPLICIT. The keyboard is requested for textDialogInput.
     */
    public void run() {
        ((InputMethodManager) this.listener.main.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(this.listener.main.textDialogInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
