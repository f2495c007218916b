/*
 * Switches the text panel to the pictures tab. It marks textImage3 as selected and hides the
 * keyboard. It shows only fontGrid2 and fills it with a new ColorAdapter over PicAssets.pictures
 * using the helping_pic layout.
 */
package com.bramerel.frames.array1;

import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.PicAssets;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

class PicsTabClickListener implements View.OnClickListener {
    final Frame_Main main;

    PicsTabClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(View view) {
        this.main.textImage1.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage2.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage3.setBackgroundResource(R.color.black_2);
        this.main.textImage4.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage5.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage6.setBackgroundResource(R.drawable.text_dialog_5);
        Frame_Main.hideKeyboard(this.main, this.main.textDialogInput);
        // Exactly one of fontGrid1, fontGrid2, fontGrid3 and fontLayout is left visible.
        // TxtTabClickListener follows the same pattern for fontGrid1.
        this.main.fontGrid1.setVisibility(View.GONE);
        this.main.fontGrid2.setVisibility(View.VISIBLE);
        this.main.fontLayout.setVisibility(View.GONE);
        this.main.fontGrid3.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces main.colorAdapter.
        this.main.colorAdapter = new ColorAdapter(this.main, R.layout.helping_pic, PicAssets.pictures, this.main);
        this.main.fontGrid2.setAdapter(this.main.colorAdapter);
    }
}
