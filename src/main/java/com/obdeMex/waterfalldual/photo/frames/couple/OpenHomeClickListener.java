/*
 * Returns from Frame_Ads to Frame_Home: it starts home with clear-task and clear-top flags, then
 * finishes the ads activity so it leaves the back stack.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {
	
	private final Frame_Ads		activity;
	
	OpenHomeClickListener(final Frame_Ads pActivity) {
		
		super();
		activity = pActivity;
	
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final android.view.View v) {
		
		Intent startHome = new Intent(activity, Frame_Home.class);
		// setFlags overwrites any flags, so the later one must go through addFlags.
		startHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(startHome);
		activity.finish();
	
	}
	
}
