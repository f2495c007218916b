package com.bramerel.frames.array1;

import android.view.Gravity;
import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TextAlignClickListener implements View.OnClickListener {

    final Frame_Main owner;

    TextAlignClickListener(Frame_Main Main2) {
        owner = Main2;
    }

    /**
     * Alignment 1 means center, 2 left and 3 right. Any other value changes only the tab
     * highlights.
     */
    public void onClick(View view) {
        owner.firstTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.secondTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.thirdTab
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.styleTab
                .setBackgroundResource(R.drawable.text_dialog_5);

        // The align tab stays highlighted on every press.
        owner.alignTab
                .setBackgroundResource(R.color.black_2);
        owner.doneTab
                .setBackgroundResource(R.drawable.text_dialog_5);

        // cycles center -> left -> right -> center
        if (owner.alignment == 1) {
            // Each step sets the gravity and the matching tab icon together, so keep them paired.
            owner.alignment = 2;
            owner.textInput.setGravity(Gravity.LEFT);
            owner.alignTab
                    .setImageResource(R.drawable.text_dialog_8);
        } else if (owner.alignment == 2) {
            owner.alignment = 3;
            owner.textInput.setGravity(Gravity.RIGHT);
            owner.alignTab
                    .setImageResource(R.drawable.text_dialog_9);
        } else if (owner.alignment == 3) {
            owner.alignment = 1;
            owner.textInput.setGravity(Gravity.CENTER);
            owner.alignTab
                    .setImageResource(R.drawable.text_dialog_7);
        }

    }
}
