/*
 * Button handler for dialogs raised from Frame_Home: a click cancels the dialog, and the home
 * screen stays open and unchanged.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.DialogInterface;

class CancelHomeDialogListener implements android.content.DialogInterface.OnClickListener {
	
	private final Frame_Home	home;
	
	CancelHomeDialogListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@Override
	public void onClick(final DialogInterface pDialog, final int pWhich) {
		
		pDialog.cancel();
	
	}
	
}
