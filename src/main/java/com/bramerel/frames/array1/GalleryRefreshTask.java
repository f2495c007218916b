/*
 * Adds each photo in photoIds to the collage as a sticker, the way GalleryLoadTask does, and then
 * reapplies the current frame. The post step closes the progress dialog, which is held in
 * main.progressDialog. It then reloads the frame resource at frameIndex, sets that frame on the
 * collage, runs applyFrameLayout for the same index and redraws.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

class GalleryRefreshTask extends AsyncTask {
    final Frame_Main main;

    GalleryRefreshTask(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    protected Bitmap scanGalleryImages(String... strArr) {
        // photoIds must be set before execute. An empty array skips straight to closing the dialog
        // and reapplying the frame.
        int length = this.main.photoIds.length;
        for (int i = 0; i < length; i++) {
            // pairIndex is 1-based and is set before each add. After two ids it is left at 2.
            this.main.pairIndex = i + 1;
            this.main.collageView.setEditable(false);
            // Each id is appended to the external images URI. The path that getRealPath returns is
            // passed to addPathSticker as is.
            String pathFromUri = this.main.getRealPath(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(this.main.photoIds[i])));
            this.main.addPathSticker(pathFromUri);
        }
        return null;
    }

    protected void onGalleryRefreshed(Bitmap bitmap) {
        // The dialog must be dismissed before the frame work, because this task created it in
        // onPreExecute.
        this.main.progressDialog.dismiss();
        this.main.collageView.invalidate();
        // The frame at frameIndex is set again before applyFrameLayout runs for the same index. The
        // second invalidate draws both changes.
        this.main.collageView.setFrame(this.main.loadResourceCopy(this.main.frameIndex, true), this.main.frameIndex);
        this.main.applyFrameLayout(this.main.frameIndex);
        this.main.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored in main.progressDialog, replacing any earlier dialog, so onGalleryRefreshed
        // closes this one.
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
