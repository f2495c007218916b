package com.bramerel.frames.array1;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The photo options' Replace: closes the options and asks the gallery for an image, which comes
 * back to main under request code 9072.
 */
class ReplaceClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Frame_Main main;

    ReplaceClickListener(Frame_Main frame_Main, Dialog dialog) {
        this.main = frame_Main;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.main.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 9072);
    }
}
