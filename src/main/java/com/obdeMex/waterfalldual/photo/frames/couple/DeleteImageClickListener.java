/*
 * Click handler for a delete control on Frame_Share that shows a Yes/No confirmation. Both button
 * listeners receive this object and reach the screen through its share field.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Dialog;
import android.view.View;

class DeleteImageClickListener implements View.OnClickListener
{

	final Frame_Share	share;

	DeleteImageClickListener(final Frame_Share pShare) {

		super();
		share = pShare;

	}

	@Override
	public void onClick(final View v)
	{
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(share);

		builder.setMessage("Are you sure want to Delete ?");
		// Being cancelable, the dialog also closes on Back or an outside tap without deleting.
		builder.setCancelable(true);

		builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));

		builder.setNegativeButton("No", new CancelDeleteListener(this));

		final Dialog dialog = builder.create();

		dialog.show();
	}

}
