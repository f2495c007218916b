/*
 * Returns the path part of a file Uri as is. Any other Uri is queried for the media store DATA
 * column, giving the first row's value, or null when no row comes back.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Turns a file or media store content Uri into a file path.
 */
public class PathResolver {

	public static String getPath(Context context, Uri uri) throws URISyntaxException {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri,
				new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor.moveToFirst()) {
			path = cursor.getString(0);
		}
		cursor.close();
		return path;
	}
}
