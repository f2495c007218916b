/*
 * Store-link handler for Frame_Home that depends on FrameApplication: a connectivity check gates
 * the launch. Each way it can fail ends in its own toast, apart from unexpected exceptions, which
 * are dropped.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frames.array1.FrameApplication;

/**
 * Checks the network first, then opens FrameApplication.marketUrl in whatever app handles it.
 */
class RateAppWebClickListener implements View.OnClickListener {
	
	private final Frame_Home	home;
	
	RateAppWebClickListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		try {
			Boolean network = FrameApplication.isNetworkConnected(home.getApplicationContext());
			// The Boolean is unboxed here, so a null result throws and lands in the outer catch,
			// doing nothing visible.
			if ( network == true ) {
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(FrameApplication.marketUrl));
				try {
					home.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// Shown when no installed app can handle the marketUrl intent.
					Toast.makeText(
							home,
							"You don't have Google Play installed OR Internet connection",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(home.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
			}
		}
		catch (Exception e) { }
		
	}
	
}
