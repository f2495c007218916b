/*
 * View click handler that closes a dialog passed in by Frame_Home. dismiss() closes it without
 * firing the dialog's cancel callback.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	
	private final Frame_Home	home;
	private final Dialog			dialog;
	
	DismissDialogClickListener(final Frame_Home pHome, final Dialog pDialog) {
		
		super();
		home = pHome;
		dialog = pDialog;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		dialog.dismiss();
		
	}
	
}
