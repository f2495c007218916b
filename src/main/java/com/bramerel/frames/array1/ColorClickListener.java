/*
 * Sends the colour held in the clicked swatch's view id to the adapter's listener as the new text
 * colour.
 */
package com.bramerel.frames.array1;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
	final ColorAdapter adapter;
	private final ImageView imageView;

	ColorClickListener(final ColorAdapter adapter, final ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		adapter.listener.onTextColorChanged(imageView.getId());
	}
}
