/*
 * Runs placeBitmapInPath for the selected sticker off the UI thread, behind a "Loading..."
 * progress dialog that cannot be cancelled. It then closes the dialog and redraws the collage. The
 * target path comes from the constructor, so the values passed to execute are ignored.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
    private final String path;
    final Frame_Main main;

    LoadImageTask(Frame_Main frame_Main, String path) {
        this.main = frame_Main;
        this.path = path;
    }

    protected Bitmap loadImageInBackground(String... strArr) {
        // selectedSticker is read on the worker thread when the task runs, so it must still be set
        // then. Its own path is passed as the second argument.
        this.main.placeBitmapInPath(this.path, this.main.selectedSticker.getPath(), this.main.selectedSticker);
        return null;
    }

    protected void onImageLoaded(Bitmap bitmap) {
        // Dismisses the dialog that onPreExecute put in main.progressDialog. Another task
        // replacing that field in between would change which dialog is dismissed.
        this.main.progressDialog.dismiss();
        this.main.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored in main.progressDialog, replacing any earlier dialog, so that onImageLoaded can
        // reach it.
        this.main.progressDialog = new ProgressDialog(this.main, 2);
        this.main.progressDialog.setMessage("Loading...");
        this.main.progressDialog.setIndeterminate(false);
        this.main.progressDialog.setCancelable(false);
        this.main.progressDialog.setCanceledOnTouchOutside(false);
        this.main.progressDialog.show();
    }

    protected Object doInBackground(Object... objArr) {
        return loadImageInBackground((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onImageLoaded((Bitmap) obj);
    }
}
