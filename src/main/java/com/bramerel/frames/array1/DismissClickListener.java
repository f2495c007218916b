/*
 * Click handler that closes the dialog it was built with. The Frame_Main reference is kept but not
 * read.
 */
package com.bramerel.frames.array1;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Frame_Main main;

    DismissClickListener(Frame_Main frame_Main, Dialog dialog) {
        this.main = frame_Main;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
