/*
 * On click, reports the value StickerAdapter stored as the clicked view's id to the adapter
 * listener's onBackgroundChanged.
 */
package com.bramerel.frames.array1;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
	final StickerAdapter adapter;
	private final ImageView imageView;

	StickerClickListener(final StickerAdapter adapter,
			final ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		adapter.listener.onBackgroundChanged(imageView.getId());
	}
}
