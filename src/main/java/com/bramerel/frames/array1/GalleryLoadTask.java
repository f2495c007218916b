/*
 * Loads the photos chosen from the gallery into the collage. onPreExecute shows a progress dialog
 * that cannot be cancelled. The background step turns each id in photoIds into a MediaStore URI,
 * resolves that URI to a file path and adds it as a sticker. The post step closes the dialog and
 * redraws.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

class GalleryLoadTask extends AsyncTask {
    final Frame_Main main;

    GalleryLoadTask(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    protected Bitmap scanGalleryImages(String... strArr) {
        // photoIds must be set before execute. An empty array adds nothing, and the dialog is
        // simply dismissed.
        int length = this.main.photoIds.length;
        for (int i = 0; i < length; i++) {
            // pairIndex is 1-based and is set before each add. For three ids it holds 1, 2 and 3
            // at the three addPathSticker calls, and it ends at 3.
            this.main.pairIndex = i + 1;
            this.main.collageView.setEditable(false);
            String pathFromUri = this.main.getRealPath(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(this.main.photoIds[i])));
            this.main.addPathSticker(pathFromUri);
        }
        return null;
    }

    protected void onGalleryLoaded(Bitmap bitmap) {
        this.main.progressDialog.dismiss();
        this.main.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored in main.progressDialog, replacing any earlier one, so
        // onGalleryLoaded dismisses this one.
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
        onGalleryLoaded((Bitmap) obj);
    }
}
