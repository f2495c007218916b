/*
 * On click, advances owner.alignment through three states and sets the text input's gravity and
 * the textImage5 icon to match. State lives on the owner, so each click continues from where the
 * last one left off.
 */
package com.bramerel.frames.array1;

import android.view.Gravity;
import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TextAlignClickListener implements View.OnClickListener {

    final Frame_Main owner;

    TextAlignClickListener(Frame_Main Main2) {
        owner = Main2;
    }

    public void onClick(View view) {
        // Every text dialog button except textImage5 gets the text_dialog_5 background, and
        // textImage5 gets the black_2 color. The other text dialog listeners use the same scheme
        // for their own buttons.
        owner.textImage1
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage2
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage3
                .setBackgroundResource(R.drawable.text_dialog_5);
        owner.textImage4
                .setBackgroundResource(R.drawable.text_dialog_5);

        owner.textImage5
                .setBackgroundResource(R.color.black_2);
        owner.textImage6
                .setBackgroundResource(R.drawable.text_dialog_5);

        // cycles center -> left -> right -> center
        if (owner.alignment == 1) {
            // A value outside 1 to 3 matches no branch, so gravity, icon and state all stay
            // unchanged.
            owner.alignment = 2;
            owner.textDialogInput.setGravity(Gravity.LEFT);
            owner.textImage5
                    .setImageResource(R.drawable.text_dialog_8);
        } else if (owner.alignment == 2) {
            owner.alignment = 3;
            owner.textDialogInput.setGravity(Gravity.RIGHT);
            owner.textImage5
                    .setImageResource(R.drawable.text_dialog_9);
        } else if (owner.alignment == 3) {
            owner.alignment = 1;
            owner.textDialogInput.setGravity(Gravity.CENTER);
            owner.textImage5
                    .setImageResource(R.drawable.text_dialog_7);
        }

    }
}
