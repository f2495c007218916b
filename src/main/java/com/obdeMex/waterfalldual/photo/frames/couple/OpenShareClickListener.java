/*
 * Opens the share screen for one list item: a click passes that item to Frame_Share as the
 * "iimage" extra, then asks the adapter's album to show an interstitial.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Intent;
import android.view.View;

class OpenShareClickListener implements View.OnClickListener {
	
	private final ImageListAdapter	adapter;
	private final int				position;
	
	OpenShareClickListener(final ImageListAdapter pAdapter, int pPosition) {
		
		super();
		adapter = pAdapter;
		position = pPosition;
	
	}
	
	@Override
	public void onClick(final android.view.View v) {
		
		Intent intent = new Intent(adapter.album, Frame_Share.class);
		// Frame_Share reads this extra with getStringExtra as a file path, so the item at this
		// position must be a String path.
		intent.putExtra("iimage", adapter.items.get(position));
		adapter.album.startActivity(intent);
		adapter.album.showInterstitial();
	
	}
	
}
