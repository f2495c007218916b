/*
 * An EditText with only the two-argument constructor, the one that layout inflation calls.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's input.
 */
public class TextDialogInput extends EditText {

	public TextDialogInput(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
