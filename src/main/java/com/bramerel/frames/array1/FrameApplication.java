/*
 * Holds process-wide state in static fields, plus fixed geometry tables for ten landscape frames
 * and two small helpers for fonts and connectivity. A caller picks a frame by its drawable
 * resource id. getFramePolygons or getFrameBounds then maps that id to the matching table row, and
 * an unknown id falls back to row 0. Row i of every table belongs to frame_land_(i+1), the same
 * order as frameDrawables, so the three tables must keep the same length and order.
 */
package com.bramerel.frames.array1;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

/**
 * Mutable state kept in static fields, shared by every screen in the process: the frame tables,
 * screen size, density, the save folder name and a background bitmap.
 */
public class FrameApplication extends Application {
	public static String savedPath = "";
	public static int defaultCount = 20;
	public static int[] previewFrames = {R.drawable.text_dialog_3, R.drawable.dummy_trans};
	public static int selectedIndex = 0;

	/**
	 * One row per frame, each holding two closed polygons of five points whose last point repeats
	 * the first. The x values run from 0 to 800 and the y values from 0 to 480, so anything
	 * drawing them must use that coordinate space.
	 */
	public static final float[][][][] framePolygons = {
			{{{0,0},{300,0},{300,357},{0,361},{0,0}},{{460,0},{460,480},{800,480},{800,0},{460,0}}},
			{{{0,0},{360,0},{350,350},{0,350},{0,0}},{{440,0},{440,480},{800,480},{800,0},{440,0}}},
			{{{0,84},{322,84},{327,417},{0,415},{0,84}},{{550,36},{550,480},{800,480},{800,25},{550,36}}},
			{{{0,0},{368,0},{368,352},{0,352},{0,0}},{{514,116},{514,480},{800,480},{800,46},{514,116}}},
			{{{0,0},{358,0},{358,363},{0,363},{0,0}},{{442,0},{442,328},{800,326},{800,0},{442,0}}},
			{{{0,0},{260,0},{291,424},{0,441},{0,0}},{{503,2},{506,444},{800,440},{800,0},{503,2}}},
			{{{0,0},{320,0},{324,338},{0,338},{0,0}},{{485,2},{376,480},{800,480},{800,0},{485,2}}},
			{{{210,0},{210,253},{636,258},{631,0},{210,0}},{{84,261},{552,260},{565,480},{87,448},{84,261}}},
			{{{0,0},{334,0},{350,277},{0,277},{0,0}},{{494,3},{494,480},{800,480},{800,0},{494,3}}},
			{{{0,0},{400,0},{386,296},{0,346},{0,0}},{{490,0},{493,480},{800,480},{800,0},{490,0}}},
	};

	/**
	 * Unlike the polygon table this is an instance field, so getFrameBounds needs a
	 * FrameApplication object rather than a static call. Each row holds exactly two points.
	 */
	public final float[][][] frameBounds = {
			{{122,150},{685,245}},
			{{138,142},{666,225}},
			{{128,250},{692,300}},
			{{140,131},{693,303}},
			{{142,161},{645,141}},
			{{100,167},{696,153}},
			{{113,140},{662,243}},
			{{423,70},{316,405}},
			{{134,87},{680,235}},
			{{152,137},{688,276}}};

	/**
	 * Index i here lines up with row i of framePolygons and frameBounds. Adding a frame means
	 * appending to all three arrays and adding a case to both switches.
	 */
	public static final int[] frameDrawables = {
			R.drawable.frame_land_1,
			R.drawable.frame_land_2,
			R.drawable.frame_land_3,
			R.drawable.frame_land_4,
			R.drawable.frame_land_5,
			R.drawable.frame_land_6,
			R.drawable.frame_land_7,
			R.drawable.frame_land_8,
			R.drawable.frame_land_9,
			R.drawable.frame_land_10 };

	/**
	 * The switch needs the R.drawable ids to be compile-time constants. The cases are listed out
	 * of order, but each frame_land_n returns index n-1; for example, frame_land_3 gives row 2,
	 * whose first polygon starts at (0,84).
	 */
	public static float[][][] getFramePolygons(int frame) {
		switch(frame) {
			case R.drawable.frame_land_1: return framePolygons[0];
			case R.drawable.frame_land_3: return framePolygons[2];
			case R.drawable.frame_land_2: return framePolygons[1];
			case R.drawable.frame_land_5: return framePolygons[4];
			case R.drawable.frame_land_4: return framePolygons[3];
			case R.drawable.frame_land_7: return framePolygons[6];
			case R.drawable.frame_land_6: return framePolygons[5];
			case R.drawable.frame_land_9: return framePolygons[8];
			case R.drawable.frame_land_8: return framePolygons[7];
			case R.drawable.frame_land_10: return framePolygons[9];
		}
		// Any id outside the ten frames, including 0, silently gets the first frame's polygons
		// instead of an error.
		return framePolygons[0];
	}

	public final float[][] getFrameBounds(int frame) {
		switch(frame) {
			case R.drawable.frame_land_1: return frameBounds[0];
			case R.drawable.frame_land_3: return frameBounds[2];
			case R.drawable.frame_land_2: return frameBounds[1];
			case R.drawable.frame_land_5: return frameBounds[4];
			case R.drawable.frame_land_4: return frameBounds[3];
			case R.drawable.frame_land_7: return frameBounds[6];
			case R.drawable.frame_land_6: return frameBounds[5];
			case R.drawable.frame_land_9: return frameBounds[8];
			case R.drawable.frame_land_8: return frameBounds[7];
			case R.drawable.frame_land_10: return frameBounds[9];
		}
		// Same fallback as getFramePolygons: an unmatched id yields the first frame's bounds,
		// {{122,150},{685,245}}.
		return frameBounds[0];
	}

	public static String marketUrl = "market://search?q=pub:ExamplePublisher";
	public static String storedValue = "rSHnXXe5xN3yguMhCVCGaG3B0AD013sDRrdov5/0e2C3GYdGQ8lg5w==";
	/**
	 * These stay 0 and 0.0f until some code assigns them.
	 */
	public static int width;
	public static int height;
	public static float density;
	public static String folderName = "Filter";
	public static int index = 0;
	public static Bitmap background;

	/**
	 * Treats the name first as a file path and, only if that throws, as a path inside the app's
	 * assets. Returns null when both attempts fail, so callers must cope with a null Typeface.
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
		// No active network, for example with every radio off, counts as offline. A connection
		// that is still being set up already counts as online.
		if (netInfo != null && netInfo.isConnectedOrConnecting())
			return true;
		else
			return false;
	}
}
