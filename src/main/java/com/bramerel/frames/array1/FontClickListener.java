/*
 * On click, passes the tag of the cell's text view, which FontAdapter set to the font's asset
 * path, to the adapter listener's applyFont.
 */
package com.bramerel.frames.array1;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;
	private final TextView textView;

	FontClickListener(final FontAdapter adapter, final TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onClick(final View v) {
		adapter.listener.applyFont(textView.getTag());
	}
}
