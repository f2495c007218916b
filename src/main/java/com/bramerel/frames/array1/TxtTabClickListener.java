/*
 * Switches the text panel to the fonts tab. It marks textImage2 as selected and hides the
 * keyboard. It shows only fontGrid1 and fills it with a new FontAdapter over main.fontPaths using
 * the helping_txt3 layout.
 */
package com.bramerel.frames.array1;

import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class TxtTabClickListener implements View.OnClickListener {
    final Frame_Main main;

    TxtTabClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(View view) {
        this.main.textImage1.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage2.setBackgroundResource(R.color.black_2);
        this.main.textImage3.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage4.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage5.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage6.setBackgroundResource(R.drawable.text_dialog_5);
        Frame_Main.hideKeyboard(this.main, this.main.textDialogInput);
        // Exactly one of the three grids and fontLayout stays visible. PicsTabClickListener does
        // the same with fontGrid2.
        this.main.fontGrid1.setVisibility(View.VISIBLE);
        this.main.fontGrid2.setVisibility(View.GONE);
        this.main.fontLayout.setVisibility(View.GONE);
        this.main.fontGrid3.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces main.fontAdapter, so fontPaths must be
        // filled before the tab is tapped.
        this.main.fontAdapter = new FontAdapter(this.main, R.layout.helping_txt3, this.main.fontPaths, this.main);
        this.main.fontGrid1.setAdapter(this.main.fontAdapter);
    }
}
