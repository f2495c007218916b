/*
 * Resolves an image Uri to a file path off the UI thread for Frame_Share. onPreExecute shows a
 * progress dialog, doInBackground calls getImagePath, and onPostExecute stores the path in
 * owner.imagePath, calls showImage and dismisses the dialog.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.ProgressDialog;
import android.net.Uri;

import android.os.AsyncTask;

import java.io.IOException;

class ImageLoadTask extends AsyncTask<Uri, Void, Void> {
	
	private final Frame_Share	owner;
	String			imagePath;
	Uri				imageUri;
	ProgressDialog	progressDialog;
	
	ImageLoadTask(final Frame_Share pOwner) {
		
		super();
		owner = pOwner;
		
	}
	
	@Override
	protected Void doInBackground(final Uri... pParams) {
		
		// With no parameter, the task falls back to an imageUri set on it beforehand. An
		// IOException is only printed and leaves imagePath unchanged.
		if ( pParams != null && pParams.length > 0 ) {
			imageUri = pParams[ 0 ];
			try {
				if ( imageUri != null ) {
					imagePath = owner.getImagePath(imageUri);
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		} else {
			if ( imageUri != null ) {
				try {
					imagePath = owner.getImagePath(imageUri);
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
		owner.loadingMessage = owner.context.getString(R.string.loading_image);
		try {
			progressDialog = new ProgressDialog(owner.context);
			progressDialog.setMessage(owner.loadingMessage);
			progressDialog.show();
		}
		catch (Exception e) { }
		
	}
	
	@Override
	protected void onPostExecute(final Void pResult) {
		
		super.onPostExecute(pResult);
		// Runs on the UI thread, and showImage still gets the Uri even when path resolution
		// failed.
		owner.imagePath = imagePath;
		owner.showImage(imageUri);
		try {
			progressDialog.dismiss();
		}
		catch (Exception e) { }
		
	}
	
}
