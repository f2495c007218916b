/*
 * Dialog button handler that only cancels its dialog. The stored Frame_Main reference is not read.
 */
package com.bramerel.frames.array1;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final Frame_Main main;

    CancelClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
