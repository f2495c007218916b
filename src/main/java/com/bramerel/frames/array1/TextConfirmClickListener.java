/*
 * Confirms the text dialog. Empty input only shows a toast and leaves the dialog open. Otherwise
 * the input loses focus, the keyboard hides and the collage stops being editable; the input view
 * is then rendered to a bitmap, scaled up threefold and added to the collage as a locked sticker,
 * and finally the dialog is dismissed.
 */
package com.bramerel.frames.array1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TextConfirmClickListener implements View.OnClickListener {

    final Frame_Main owner;

    TextConfirmClickListener(Frame_Main Main2) {

        
        owner = Main2;
    }

    public void onClick(View view) {
        // The check uses the raw text length, so input made only of spaces passes.
        if (owner.textDialogInput.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        } else {
            owner.textDialogInput.setFocusableInTouchMode(false);
            owner.textDialogInput.setFocusable(false);
            owner.textDialogInput.clearFocus();
            // textImage6 gets black_2 and the others get text_dialog_5, matching how the other
            // text dialog listeners mark their own button.
            owner.textImage1
                    .setBackgroundResource(R.drawable.text_dialog_5);
            owner.textImage2
                    .setBackgroundResource(R.drawable.text_dialog_5);
            owner.textImage3
                    .setBackgroundResource(R.drawable.text_dialog_5);
            owner.textImage4
                    .setBackgroundResource(R.drawable.text_dialog_5);

            owner.textImage5
                    .setBackgroundResource(R.drawable.text_dialog_5);
            owner.textImage6
                    .setBackgroundResource(R.color.black_2);

            Frame_Main.hideKeyboard(owner, owner.textDialogInput);
            owner.collageView.setEditable(false);

            Bitmap bitmap2 = Frame_Main.viewToBitmap(owner.textDialogInput);
            // Both sides triple: a 200x50 input view yields a 600x150 sticker bitmap.
            Bitmap scaled = Frame_Main.scaleBitmap(bitmap2,
                    bitmap2.getWidth() * 3, bitmap2.getHeight() * 3);

            final PhotoSticker mOverlayPictures = new PhotoSticker(scaled,
                    owner.getResources());
            owner.collageView.addSticker(mOverlayPictures);
            mOverlayPictures.setClipToPath(false);
            mOverlayPictures.setLocked(true);
            // The collage image's width and height go to placeDecoration as a two-element array.
            int[] imageSize = {
                    owner.collageView.getImage().getWidth(),
                    owner.collageView.getImage().getHeight() };

            owner.collageView.placeDecoration(owner, true,
                    imageSize);
            owner.collageView.invalidate();
            owner.textDialog.dismiss();
        }

    }
}
