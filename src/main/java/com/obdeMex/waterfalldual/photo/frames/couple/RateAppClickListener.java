package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's store page through the market: scheme, keyed by its package name.
 */
class RateAppClickListener implements View.OnClickListener {
	
	private final Frame_Home	home;
	
	RateAppClickListener(final Frame_Home pHome) {
		
		super();
		home = pHome;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		try {
			// Try Google play
			Uri uri = Uri.parse("market://details?id=" + home.getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				home.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(
						home,
						"You don't have Google Play installed",
						Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e) { }
		
	}
	
}
