/*
 * Handles the No button of the delete confirmation built by DeleteImageClickListener.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.DialogInterface;

class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {
	
	private final DeleteImageClickListener	parent;
	
	CancelDeleteListener(final DeleteImageClickListener pParent) {
		
		super();
		parent = pParent;
	
	}
	
	@Override
	public void onClick(final DialogInterface pDialog, final int pWhich) {
		
		// cancel() closes the dialog and fires any cancel listener set on it. Nothing is deleted.
		pDialog.cancel();
	
	}
	
}
