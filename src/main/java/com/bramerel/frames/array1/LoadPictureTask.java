/*
 * Runs placeBitmapInPath for the selected sticker in the background behind a "Loading Picture..."
 * progress dialog that cannot be cancelled. It then dismisses the dialog and redraws the collage.
 * Apart from the message it matches LoadImageTask. The path comes from the constructor, and the
 * values passed to execute are ignored.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask {
    private final String path;
    final Frame_Main main;

    LoadPictureTask(Frame_Main frame_Main, String path) {
        this.main = frame_Main;
        this.path = path;
    }

    protected Bitmap loadPictureInBackground(String... strArr) {
        // selectedSticker must be non-null when the worker runs, because its path is read there
        // and passed with the sticker itself.
        this.main.placeBitmapInPath(this.path, this.main.selectedSticker.getPath(), this.main.selectedSticker);
        return null;
    }

    protected void onPictureLoaded(Bitmap bitmap) {
        // The dialog closed here is whatever main.progressDialog holds at that moment, normally
        // the one onPreExecute created.
        this.main.progressDialog.dismiss();
        this.main.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // Replaces main.progressDialog so the post step can dismiss this dialog.
        this.main.progressDialog = new ProgressDialog(this.main, 2);
        this.main.progressDialog.setMessage("Loading Picture...");
        this.main.progressDialog.setIndeterminate(false);
        this.main.progressDialog.setCancelable(false);
        this.main.progressDialog.setCanceledOnTouchOutside(false);
        this.main.progressDialog.show();
    }

    protected Object doInBackground(Object... objArr) {
        return loadPictureInBackground((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onPictureLoaded((Bitmap) obj);
    }
}
