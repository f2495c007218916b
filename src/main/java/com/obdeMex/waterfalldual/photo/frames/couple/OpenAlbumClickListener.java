/*
 * Opens Frame_Album from the home screen, but only after checkStoragePermission() returns true.
 * Otherwise nothing happens, and exceptions from the check or the start are dropped.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Intent;
import android.view.View;

class OpenAlbumClickListener implements View.OnClickListener {
	
	private final Frame_Home	home;
	
	OpenAlbumClickListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		try {
			if ( home.checkStoragePermission() ) {
				Intent intent = new Intent(home.getApplicationContext(), Frame_Album.class);
				home.startActivity(intent);
			}
		}
		catch (Exception e) { }
		
	}
	
}
