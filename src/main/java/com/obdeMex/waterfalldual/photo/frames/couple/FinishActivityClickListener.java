/*
 * View click handler that finishes the given Frame_Ads activity, returning to whatever sits below
 * it on the back stack.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
	
	private final Frame_Ads	activity;
	
	FinishActivityClickListener(final Frame_Ads pActivity) {
		
		super();
		activity = pActivity;
	
	}
	
	@Override
	public void onClick(final android.view.View pView) {
		
		activity.finish();
		
	}
	
}
