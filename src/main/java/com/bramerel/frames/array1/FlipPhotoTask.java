/*
 * Final step of the chain that SaveBitmapTask starts. In the background it calls placeBitmapInPath
 * with the saved file path and the selected sticker's path. On the UI thread it then closes the
 * progress dialog, shows a toast and redraws the collage.
 */
package com.bramerel.frames.array1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
    private final String path;
    final Frame_Main main;

    FlipPhotoTask(Frame_Main frame_Main, String path) {
        this.main = frame_Main;
        this.path = path;
    }

    /**
     * The varargs are not read, because the path comes from the constructor. selectedSticker must
     * be non-null when the task runs, or getPath throws.
     */
    protected Bitmap flipInBackground(String... strArr) {
        this.main.placeBitmapInPath(this.path, this.main.selectedSticker.getPath(), this.main.selectedSticker);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        // This task's onPreExecute creates no dialog, so this dismisses the one SaveBitmapTask
        // opened.
        this.main.progressDialog.dismiss();
        Toast.makeText(this.main, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.main.collageView.invalidate();
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Object doInBackground(Object... objArr) {
        return flipInBackground((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onFlipFinished((Bitmap) obj);
    }
}
