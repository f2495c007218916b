package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Dialog;
import android.view.View;

/**
 * The permission dialog's back button: closes the dialog and leaves the home screen.
 */
class PermissionNoListener implements View.OnClickListener {

	private final Frame_Home	home;
	private final Dialog			dialog;

	PermissionNoListener(final Frame_Home pHome, final Dialog pDialog) {

		super();
		home = pHome;
		dialog = pDialog;

	}

	@Override
	public void onClick(final android.view.View pView) {

		dialog.dismiss();
		home.finish();

	}

}
