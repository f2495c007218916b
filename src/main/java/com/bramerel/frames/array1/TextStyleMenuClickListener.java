/*
 * Switches the text dialog to its style menu. It marks textImage4 with black_2 and the other
 * buttons with text_dialog_5, hides the keyboard, and shows the font layout with only fontGrid3
 * visible. That grid is then filled with a StickerAdapter over AppConstants.textStyleItems.
 */
package com.bramerel.frames.array1;

import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.AppConstants;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TextStyleMenuClickListener implements View.OnClickListener {

    final Frame_Main owner;

    TextStyleMenuClickListener(Frame_Main Main2) {

        owner = Main2;
    }

    public void onClick(View view) {
        owner.textImage1
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage2
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage3
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage4
                .setBackgroundResource(R.color.black_2);
        owner.textImage5
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage6
                .setBackgroundResource(R.drawable.text_dialog_5);

        Frame_Main.hideKeyboard(owner, owner.textDialogInput);

        owner.fontGrid1
                .setVisibility(View.GONE);
        owner.fontGrid2
                .setVisibility(View.GONE);
        owner.fontGrid3
                .setVisibility(View.VISIBLE);
        owner.fontLayout
                .setVisibility(View.VISIBLE);

        // A new adapter is built and stored in owner.stickerAdapter on every click, replacing the
        // previous one.
        owner.stickerAdapter = new StickerAdapter(owner, R.layout.helping_pic,
                AppConstants.textStyleItems, owner);
        owner.fontGrid3
                .setAdapter(owner.stickerAdapter);
    }
}
