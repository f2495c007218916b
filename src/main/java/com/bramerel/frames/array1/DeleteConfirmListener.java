/*
 * Confirmation button that removes the given item from the collage view, redraws the view and
 * closes the dialog.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final Object item;
    final Frame_Main main;

    DeleteConfirmListener(Frame_Main frame_Main, Object obj) {
        this.main = frame_Main;
        this.item = obj;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        // Exceptions are swallowed. If one is thrown before dismiss, the dialog stays open and no
        // message is shown.
        try {
            this.main.collageView.removeItem(this.item);
            this.main.collageView.invalidate();
            dialogInterface.dismiss();
        } catch (Exception e) {
        }
    }
}
