/*
 * Decodes an image from a file path or a content URI at reduced size and turns it upright using
 * its EXIF orientation. decodeSampledBitmap resolves the path, reads only the image bounds, asks
 * calculateInSampleSize for a power-of-two factor, decodes, and passes the result to
 * rotateBitmapByExif. That method reads the EXIF data a second time. When EXIF cannot be read, the
 * image is sized as unrotated and left unrotated.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore.MediaColumns;

import java.io.IOException;

public class BitmapUtils
{
    /**
     * Takes the smaller of the two rounded ratios, so the longer-ratio side is not shrunk too far,
     * then maps it down to 1, 2, 4, 8 or 16. For example, bounds 4000 wide and 3000 high with a
     * 1000x1000 request and normal orientation give heightRatio 3 and widthRatio 4. The smaller,
     * 3, is then mapped to 2.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight, final int orientation)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // For 90 and 270 degree images the stored height becomes the displayed width, so each side
        // is measured against the other requested dimension.
        if ((height > reqWidth || width > reqHeight)
                && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270))
        {
            // Rotated image: compare against swapped dimensions
            final int heightRatio = Math.round((float) height / (float) reqWidth);
            final int widthRatio = Math.round((float) width / (float) reqHeight);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else if (height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // The steps round down to the next power of two: 11 becomes 8 and 3 becomes 2, while 1 and
        // 2 are returned unchanged.
        if(inSampleSize > 16)
            return 16;

        if (inSampleSize > 8)
            return 8;

        if (inSampleSize > 4)
            return 4;

        if (inSampleSize > 2)
            return 2;

        return inSampleSize;
    }

    /**
     * A non-null filePath is used as given, and the URI is only consulted when it is null.
     */
    public static Bitmap decodeSampledBitmap(final Context context, final int reqWidth, final int reqHeight, final boolean isContentUri, final Uri fileUri, String filePath)
    {
        if (filePath == null)
        {
            if (isContentUri)
            {
                final Cursor cursor = context.getContentResolver().query(fileUri, new String[]{MediaColumns.DATA}, null, null, null);
                // If the query returns no rows, filePath stays null and the decode calls below get
                // a null path.
                if (cursor.moveToFirst())
                {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DATA));
                }
                cursor.close();
            } else
            {
                filePath = fileUri.getPath();
            }

        }
        // Raw height and width of image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. It must be
        // switched off again at the reset below, or the second decode returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 0 is kept when EXIF reading fails, and calculateInSampleSize then uses the unswapped
        // comparison.
        int orientation = 0;
        try
        {
            final ExifInterface exif = new ExifInterface(filePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }catch (IOException e){}
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        options.inJustDecodeBounds = false;

        return rotateBitmapByExif(BitmapFactory.decodeFile(filePath, options), filePath);
    }

    /**
     * Only the 90, 180 and 270 degree EXIF values rotate the bitmap; every other value, including
     * flips, returns it unchanged.
     */
    public static Bitmap rotateBitmapByExif(final Bitmap my_Bitmap, final String filePath)
    {
        Bitmap rotatedBitmap = my_Bitmap;
        try {
            final ExifInterface exif = new ExifInterface(filePath);
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            final Matrix matrix = new Matrix();
            float rotation = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
            if (rotation != 0) {
                matrix.postRotate(rotation);
                // Rotating Bitmap
                rotatedBitmap = Bitmap.createBitmap(my_Bitmap, 0, 0, my_Bitmap.getWidth(), my_Bitmap.getHeight(), matrix, true);
                // Once a rotated copy exists, the input is recycled, so callers must use only the
                // returned bitmap.
                my_Bitmap.recycle();
            }
        }catch (Exception e){

        }
        // Any exception, such as a null bitmap or an unreadable file, is swallowed and the input
        // bitmap is returned as it was.
        return rotatedBitmap;
    }
}
