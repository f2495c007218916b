package com.bramerel.frames.array1;

import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

/**
 * Switches to the text tab. Its button is highlighted, only the font list is shown, and a new
 * FontAdapter over fontPaths is bound.
 */
class TxtTabClickListener implements View.OnClickListener {
    final Frame_Main main;

    TxtTabClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(View view) {
        this.main.keyboardButton.setBackgroundResource(R.drawable.text_dialog_5);
        // Only the text tab gets black_2; all other buttons go back to text_dialog_5.
        this.main.txtTabButton.setBackgroundResource(R.color.black_2);
        this.main.picsTabButton.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.backgroundTabButton.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.effectTabButton.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.shapeTabButton.setBackgroundResource(R.drawable.text_dialog_5);
        Frame_Main.selectTab(this.main, this.main.inputEditText);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.main.txtList.setVisibility(0);
        this.main.picsList.setVisibility(8);
        this.main.stickerPanel.setVisibility(8);
        this.main.fontPanel.setVisibility(8);
        this.main.fontAdapter = new FontAdapter(this.main, R.layout.helping_txt3, this.main.fontPaths, this.main);
        this.main.txtList.setAdapter(this.main.fontAdapter);
    }
}
