/*
 * Callback with one method, onComplete, that takes no arguments and returns nothing, for
 * signalling completion.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

public interface ResultCallback {
	void onComplete();
}
