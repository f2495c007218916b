/*
 * Copies each seek bar value into owner.textSize and pushes it to the collage view.
 */
package com.bramerel.frames.array1;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	TextSizeSeekBarListener(Frame_Main Main2) {

		
		this.owner = Main2;
	}

		final Frame_Main owner;

	public void onProgressChanged(SeekBar seekBar, int intValue,
			boolean fromUser) {
		// Values below 10 are raised to 10: a progress of 3 stores 10, while 25 passes through
		// unchanged.
		if (intValue < 10) {
			intValue = 10;
		}
		owner.textSize=intValue;
		owner.collageView.updateTextSize(owner.textSize);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
