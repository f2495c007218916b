/*
 * On click, reports the frame resource id that FrameAdapter stored as the clicked image view's id
 * to the adapter listener's onImageSelected.
 */
package com.bramerel.frames.array1;

import android.view.View;
import android.widget.ImageView;

class FrameAdapterClickListener implements View.OnClickListener {
	final FrameAdapter adapter;
	private final ImageView imageView;

	FrameAdapterClickListener(final FrameAdapter adapter,
			final ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		adapter.listener.onImageSelected(imageView.getId());
	}
}
