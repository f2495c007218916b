/*
 * Runnable that shows a long, centered toast built from the used1 string resource, the given file
 * name and a period; as a Runnable it can be posted to run on the UI thread.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

class ToastRunner implements Runnable {

    final String fileName;
    final Context context;

    ToastRunner(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @SuppressLint("ShowToast")
    @Override
    public void run() {
        Toast toast = Toast.makeText(context, context.getString(R.string.used1) + fileName + ".", Toast
                .LENGTH_LONG);
        // Centers the toast and halves its default x and y offsets.
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
        toast.show();
    }
}
