/*
 * Dialog button handler for a Frame_Share screen: a click just cancels the dialog it belongs to
 * and leaves the activity open.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

	private final Frame_Share	owner;

	CancelDialogListener(final Frame_Share pOwner) {

		super();
		owner = pOwner;

	}

	@Override
	public void onClick(final DialogInterface pDialog, final int pWhich) {

		pDialog.cancel();

	}

}
