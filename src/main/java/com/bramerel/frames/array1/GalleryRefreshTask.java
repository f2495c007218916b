package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

/**
 * Runs the same loading loop as GalleryLoadTask, then rebuilds the image at lastIndex and
 * refreshes its frame.
 */
class GalleryRefreshTask extends AsyncTask {
    final Frame_Main main;

    GalleryRefreshTask(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    protected Bitmap scanGalleryImages(String... strArr) {
        int length = this.main.mediaIds.length;
        for (int i = 0; i < length; i++) {
            // loadedCount counts from 1, so it equals the number of images handled so far.
            this.main.loadedCount = i + 1;
            // Selection is switched off again on every pass while images are added.
            this.main.canvasView.setSelectionEnabled(false);
            String pathFromUri = this.main.getPathFromUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(this.main.mediaIds[i])));
            Frame_Main.addImageFromPath(this.main, pathFromUri);
        }
        return null;
    }

    protected void onGalleryRefreshed(Bitmap bitmap) {
        this.main.progressDialog.dismiss();
        this.main.canvasView.invalidate();
        // The image at lastIndex is replaced before refreshFrame runs for the same index. The
        // second invalidate draws both changes.
        this.main.canvasView.setImageAt(this.main.createBitmapForIndex(this.main.lastIndex, true), this.main.lastIndex);
        this.main.refreshFrame(this.main.lastIndex);
        this.main.canvasView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.main.progressDialog = new ProgressDialog(this.main, 2);
        this.main.progressDialog.setMessage("Loading Picture...");
        this.main.progressDialog.setIndeterminate(false);
        this.main.progressDialog.setCancelable(false);
        this.main.progressDialog.setCanceledOnTouchOutside(false);
        this.main.progressDialog.show();
    }

    protected Object doInBackground(Object... objArr) {
        return scanGalleryImages((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onGalleryRefreshed((Bitmap) obj);
    }
}
