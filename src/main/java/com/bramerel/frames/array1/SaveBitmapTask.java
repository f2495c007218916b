/*
 * Writes a bitmap to a timestamped PNG in a temp folder in external storage, then starts
 * FlipPhotoTask on that file. onPreExecute shows the "Fliping Photo..." dialog. The background
 * step sets main.currentPath and main.saveSucceeded and recycles main.pendingBitmap. onPostExecute
 * starts FlipPhotoTask, whose post step closes the dialog.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask {
    private final Bitmap bitmap;
    final Frame_Main main;

    SaveBitmapTask(Frame_Main frame_Main, Bitmap bitmap) {
        this.main = frame_Main;
        this.bitmap = bitmap;
    }

    protected Bitmap writeBitmap(String... strArr) {
        // The folder is the external storage root followed by /dcim/, FrameApplication.folderName
        // and /temp.
        String folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameApplication.folderName + "/temp").toString();
        // The millisecond timestamp keeps names distinct for saves made in different milliseconds.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!new File(folder).exists()) {
            // mkdirs also creates missing parents. Its result is not checked, so a failure shows
            // up when the stream is opened and sets saveSucceeded to false.
            new File(folder).mkdirs();
        }
        File target = new File(new File(folder), name + "." + ".png");
        try {
            // currentPath is set before the write, so it stays non-null even when saving fails
            // and saveSucceeded is false.
            this.main.currentPath = target.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            // PNG is lossless, so compress ignores the quality value of 100.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // saveSucceeded is only set to true after the stream is flushed and closed without
            // error.
            this.main.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.main.saveSucceeded = false;
        }
        // pendingBitmap is recycled whether or not the write succeeded.
        if (this.main.pendingBitmap != null) {
            this.main.pendingBitmap.recycle();
            this.main.pendingBitmap = null;
        }
        return null;
    }

    /**
     * Runs on the UI thread after writeBitmap. The path given to execute matches the one given to
     * the constructor, and FlipPhotoTask reads only the constructor's.
     */
    protected void startFlipAfterSave(Bitmap bitmap) {
        try {
            // Exceptions here are only logged. In that case FlipPhotoTask never runs to dismiss
            // the dialog opened in onPreExecute.
            if (this.main.currentPath != null) {
                new FlipPhotoTask(this.main, this.main.currentPath).execute(new String[]{this.main.currentPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Object doInBackground(Object... objArr) {
        return writeBitmap((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        startFlipAfterSave((Bitmap) obj);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored in main.progressDialog so that FlipPhotoTask, not this task, dismisses it once
        // the chain ends.
        this.main.progressDialog = new ProgressDialog(this.main, 2);
        this.main.progressDialog.setMessage("Fliping Photo...");
        this.main.progressDialog.setIndeterminate(false);
        this.main.progressDialog.setCancelable(false);
        this.main.progressDialog.setCanceledOnTouchOutside(false);
        this.main.progressDialog.show();
    }
}
