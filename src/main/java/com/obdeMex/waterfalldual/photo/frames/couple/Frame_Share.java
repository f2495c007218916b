package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a saved collage, named by the "iimage" extra, with share and delete buttons.
 */
public class Frame_Share extends Activity {

    Context context;
    String loadingMessage;
    String imagePath;
    private ImageView imageView;

    /**
     * The media store's content Uri of the file, which other apps may read; a file Uri when the
     * media store does not know the file.
     */
    static Uri getFileUri(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
            cursor.close();
        }
        return uri;
    }

    String getImagePath(Uri uri) throws IOException {
        return uri.getPath();
    }

    void showImage(Uri uri) {
        imageView.setImageURI(uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_share);
        context = this;
        imageView = (ImageView) findViewById(R.id.img_share);
        findViewById(R.id.btn_share).setOnClickListener(new ShareImageClickListener(this));
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteImageClickListener(this));
        new ImageLoadTask(this).execute(Uri.fromFile(new File(getIntent().getStringExtra("iimage"))));
    }
}
