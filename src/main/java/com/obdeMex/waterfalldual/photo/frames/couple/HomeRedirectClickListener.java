/*
 * Sends the user from Frame_Loaders back to Frame_Home with clear-task and clear-top flags. It
 * then finishes the loader screen and shows its interstitial.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Intent;
import android.view.View;

class HomeRedirectClickListener implements View.OnClickListener {
	
	private final Frame_Loaders	loaders;
	
	HomeRedirectClickListener(final Frame_Loaders pLoaders) {
		
		super();
		loaders = pLoaders;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		Intent startHome = new Intent(loaders, Frame_Home.class);
		// setFlags replaces any existing flags, so CLEAR_TOP has to be added with addFlags after
		// it, not before.
		startHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		loaders.startActivity(startHome);
		loaders.finish();
		loaders.showInterstitial();
	
	}
	
}
