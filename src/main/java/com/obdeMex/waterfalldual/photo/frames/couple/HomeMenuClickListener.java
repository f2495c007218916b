/*
 * Gates Frame_Home menu clicks on storage permission. Only when checkStoragePermission() returns
 * true is the clicked view handed to myClickHandler, and exceptions are dropped.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.view.View;

class HomeMenuClickListener implements View.OnClickListener {
	
	private final Frame_Home	home;
	
	HomeMenuClickListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		try {
			if ( home.checkStoragePermission() ) {
				home.myClickHandler(pView);
			}
		}
		catch (Exception e) { }
		
	}
	
}
