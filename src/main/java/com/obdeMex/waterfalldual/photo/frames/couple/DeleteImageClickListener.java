package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Dialog;
import android.view.View;

/**
 * Asks for confirmation before deleting; "Yes" goes to ConfirmDeleteListener and "No" to
 * CancelDeleteListener.
 */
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

		builder.b("Are you sure want to Delete ?");
		builder.a(true);

		builder.a("Yes", new ConfirmDeleteListener(this));

		builder.b("No", new CancelDeleteListener(this));

		final Dialog dialog = builder.b();

		dialog.show();
	}

}
