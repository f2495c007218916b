/*
 * Previews the text background's transparency while the seek bar moves: the progress value becomes
 * the alpha, and the red, green and blue parts come from textBackgroundColor.
 */
package com.bramerel.frames.array1;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Frame_Main main;

    AlphaSeekBarListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only the view changes, not the stored textBackgroundColor. Progress 128 over 0xFFFF0000
        // shows 0x80FF0000.
        this.main.textDialogInput.setBackgroundColor(Color.argb(i, Color.red(this.main.textBackgroundColor), Color.green(this.main.textBackgroundColor), Color.blue(this.main.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
