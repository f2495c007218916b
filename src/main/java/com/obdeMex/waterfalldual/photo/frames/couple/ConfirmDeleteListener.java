/*
 * Handles the Yes button of the delete confirmation, reaching Frame_Share through the parent's
 * share field. It deletes the file at imagePath, asks the media system to rescan, shows a toast
 * and closes the share screen.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	
	private final DeleteImageClickListener	parent;
	
	ConfirmDeleteListener(final DeleteImageClickListener pParent) {
		
		super();
		parent = pParent;
	
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final DialogInterface pDialog, final int pId) {
		
		try {
			// Only an existing regular file is deleted and announced. If the path is missing or
			// not a file, control goes straight to finish().
			if ( new File(parent.share.imagePath).isFile() ) {
				// now delete image from sd card
				new File(parent.share.imagePath).delete();

				// The two version checks cover every level with no overlap. API 19 and up rescan
				// just the deleted file, while older levels rescan all of external storage through
				// ACTION_MEDIA_MOUNTED.
				if (Build.VERSION.SDK_INT > 18) {
					parent.share.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(parent.share.imagePath))));
				}
				if (Build.VERSION.SDK_INT < 19) {
					parent.share.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
							.parse("file://" + Environment.getExternalStorageDirectory())));
				}
				
				Toast.makeText(parent.share, "Creation deleted.", Toast.LENGTH_SHORT).show();
				
			}
			parent.share.finish();
		} catch (Exception e) { }
		
	}
	
}
