// Stand-in for the image loading library (com.image.loader): a working loader that decodes a file
// path or a drawable resource id, sampled down to about SIZE pixels, and sets it on the view.
package com.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageLoader {
    private static final int SIZE = 256;
    private final Context context;
    private String path;
    private int resId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String path) {
        this.path = path;
        return this;
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        view.setImageBitmap(decode(options));
    }

    private Bitmap decode(BitmapFactory.Options options) {
        return path != null ? BitmapFactory.decodeFile(path, options)
                : BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
