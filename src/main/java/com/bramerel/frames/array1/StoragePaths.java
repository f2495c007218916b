/*
 * Builds two path strings once, when the class loads. One is an Effects folder under the public
 * DCIM directory; the other is a nested cache folder under the external storage root and ends with
 * a separator.
 */
package com.bramerel.frames.array1;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
	public static final String effectsDirectory = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";

	public static final String cacheDirectory = Environment
			.getExternalStorageDirectory() + File.separator
			+ "photosuitexpert_birthday" + File.separator
			+ "photoshapecollages" + File.separator + "cache"
			+ File.separator;
}
