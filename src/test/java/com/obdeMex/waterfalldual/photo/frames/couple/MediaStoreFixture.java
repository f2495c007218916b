/*
 * Backs MediaStore.AUTHORITY with one static list of file paths, where an image's id is its list
 * index plus one. install() clears the list and registers this provider, addImage writes a file
 * and appends it, and query reads the list. Because the list is static, install() must run before
 * a test's addImage calls, or ids carry over from earlier tests.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The device's media store for tests: images made on external storage, with ids 1, 2, ... in the
 * order they were added. Answers queries for all images, for one id, or for "_data=?".
 */
public class MediaStoreFixture extends ContentProvider {
    private static final ArrayList<String> paths = new ArrayList<>();

    public static void install() {
        paths.clear();
        Robolectric.setupContentProvider(MediaStoreFixture.class, MediaStore.AUTHORITY);
    }

    /** Writes a JPEG, its left half in one colour and its right half in another, and lists it; returns its id. */
    public static long addImage(String name, int left, int right) throws IOException {
        String path = writeImage(new File(Environment.getExternalStorageDirectory(), name), left, right);
        paths.add(path);
        // The size after adding is the new image's id: 1 for the first image added since
        // install(), 2 for the second.
        return paths.size();
    }

    /**
     * Only writes the file; unlike addImage it does not list it, so queries never return it.
     */
    public static String writeImage(File file, int left, int right) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        // Columns 120 to 239 get the right colour and the rest keeps the left one; JPEG at quality
        // 95 keeps the colours close, not exact.
        for (int x = 120; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, right);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        String last = uri.getLastPathSegment();
        for (int i = 0; i < paths.size(); i++) {
            // An all-digit last segment is an id lookup: .../media/2 matches only index 1.
            // Otherwise every row matches when there are no selection arguments; if there are, the
            // first argument is compared with the path. The selection string itself is never read.
            boolean match = last.matches("\\d+") ? Long.parseLong(last) == i + 1
                    : selectionArgs == null || selectionArgs[0].equals(paths.get(i));
            if (match) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // _ID gives the long id, DATA gives the path, and any other requested column
                    // reads 0.
                    row[c] = projection[c].equals(MediaStore.Images.Media._ID) ? (Object) (long) (i + 1)
                            : projection[c].equals(MediaStore.Images.Media.DATA) ? paths.get(i) : (Object) 0;
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
