package com.bramerel.frames.array1;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the text input's new text to the collage's text sticker while it is editable.
 */
class TextInputWatcher implements TextWatcher {
	final Frame_Main main;

	TextInputWatcher(Frame_Main frame_Main) {
		this.main = frame_Main;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		if (this.main.textOverlay != null && this.main.textOverlay.isEditable()) {
			this.main.textOverlay.setText(s.toString());
			this.main.collageView.invalidate();
		}
	}
}
