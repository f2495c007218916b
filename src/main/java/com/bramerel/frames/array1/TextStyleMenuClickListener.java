package com.bramerel.frames.array1;

import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.AppConstants;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TextStyleMenuClickListener implements View.OnClickListener {

    final Frame_Main owner;

    TextStyleMenuClickListener(Frame_Main Main2) {

        owner = Main2;
    }

    /**
     * Highlights the style tab and resets the other five tabs.
     */
    public void onClick(View view) {
        owner.firstTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.secondTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.thirdTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.styleTab
                .setBackgroundResource(R.color.black_2);
        owner.alignTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.doneTab
                .setBackgroundResource(R.drawable.text_dialog_5);

        Frame_Main.hideKeyboard(owner, owner.textInput);

        // The text and size panels are hidden while the style grid is shown.
        owner.textPanel
                .setVisibility(View.GONE);
        owner.sizePanel
                .setVisibility(View.GONE);
        owner.styleGrid
                .setVisibility(View.VISIBLE);
        owner.styleGridLayout
                .setVisibility(View.VISIBLE);

        // A new adapter is built on every click and replaces the earlier one.
        owner.styleAdapter = new StickerAdapter(owner, R.layout.helping_pic,
                AppConstants.textStyleItems, owner);
        owner.styleGrid
                .setAdapter(owner.styleAdapter);
    }
}
