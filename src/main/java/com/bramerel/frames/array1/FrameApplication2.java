package com.bramerel.frames.array1;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide static state shared by all screens: screen size, density, the save folder name and a
 * background bitmap.
 */
public class FrameApplication2 extends Application {

	public static String marketUrl = "market://search?q=pub:ExamplePublisher";
	public static String storedValue = "rSHnXXe5xN3yguMhCVCGaG3B0AD013sDRrdov5/0e2C3GYdGQ8lg5w==";
	public static int width;
	public static int height;
	public static float density;
	public static String folderName = "Filter";
	public static int index = 0;
	public static Bitmap background;

	/**
	 * Tries the name as a file path first, then as an asset path. Returns null if neither loads.
	 */
	public static Typeface loadTypeface(Context c, String name) {
		Typeface tf = null;
		try {
			tf = Typeface.createFromFile(name);
		} catch (Exception e) {
			try {
				tf = Typeface.createFromAsset(c.getAssets(), name);
			} catch (Exception e1) {
				// font not found
			}
		}
		return tf;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// Also true while a connection is still being set up.
		if (netInfo != null && netInfo.isConnectedOrConnecting())
			return true;
		else
			return false;
	}
}
