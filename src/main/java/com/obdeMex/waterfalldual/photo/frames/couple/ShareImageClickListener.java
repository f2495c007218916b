package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
	
	private final Frame_Share	share;
	
	ShareImageClickListener(final Frame_Share pShare) {
		
		super();
		share = pShare;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		try {
			// Share bitmap on device
			Uri uri = Frame_Share.getFileUri(share.getApplicationContext(), new File(share.imagePath));
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			Intent intent = Intent.createChooser(shareIntent, "Share");
			// NEW_TASK is set because the chooser intent is built for an app context rather than
			// an activity stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			share.startActivity(intent);
		}
		catch (Exception e) {
			Toast.makeText(share, "Sharing Failed", Toast.LENGTH_SHORT).show();
		}
		
	}
	
}
