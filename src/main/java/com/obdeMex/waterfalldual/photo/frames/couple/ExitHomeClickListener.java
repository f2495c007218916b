/*
 * Dialog button handler that finishes Frame_Home, closing the home screen. Any exception thrown
 * while finishing is caught and dropped, so the click reports no error.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitHomeClickListener implements DialogInterface.OnClickListener {
	
	private final Frame_Home	home;
	
	ExitHomeClickListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final DialogInterface pDialog, final int pId) {
		
		try {
			
			home.finish();
			
		} catch (Exception e) { }
		
	}
	
}
