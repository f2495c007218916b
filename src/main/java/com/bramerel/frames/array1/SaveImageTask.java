/*
 * Saves the finished collage as a JPEG and then offers it for sharing. The background step renders
 * the collage with captureCollage, trims it with cropTransparent, writes it at quality 90 to a
 * file named by the current millisecond under img_save_location, and then recycles it. The post
 * step cancels this task's own dialog. It then either reports the failure or starts a media scan
 * and calls openShare with the path.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class SaveImageTask extends AsyncTask {
    /**
     * The full path of the written JPEG, set in the background and read in onImageSaved.
     */
    String savePath;
    /**
     * This dialog belongs to the task, not to main.progressDialog, so dialogs of other tasks are
     * left alone.
     */
    ProgressDialog progressDialog;
    final Frame_Main main;

    SaveImageTask(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    protected Void saveImageInBackground(Void... voidArr) {
        // The rendered bitmap is kept in the static FrameApplication.background, replacing
        // whatever was there before.
        FrameApplication.background = this.main.cropTransparent(this.main.captureCollage());
        String timestamp = String.valueOf(System.currentTimeMillis());
        // img_save_location is joined directly after the storage root, so it must start and end
        // with a separator. A root of /storage/emulated/0 and a location of /Pictures/ give
        // /storage/emulated/0/Pictures/<millis>.jpg.
        this.savePath = Environment.getExternalStorageDirectory().toString() + this.main.getString(R.string.img_save_location) + timestamp + ".jpg";
        // The mkdirs result is not checked. If the folder is missing, opening the stream throws
        // FileNotFoundException, which sets savePath to null.
        new File(this.savePath).getParentFile().mkdirs();
        // try-with-resources closes the stream even when compress or flush throws.
        try (OutputStream fileOutputStream = new FileOutputStream(this.savePath)) {
            FrameApplication.background.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            this.savePath = null;
        } catch (IOException e2) {
            e2.printStackTrace();
            this.savePath = null;
        }
        // The rendered bitmap is recycled even if writing failed, so FrameApplication.background
        // must not be drawn afterwards.
        FrameApplication.background.recycle();
        return null;
    }

    @SuppressLint({"UseValueOf"})
    protected void onImageSaved(Void result) {
        super.onPostExecute(result);
        try {
            // Errors while cancelling are ignored so that the save result below is still handled.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // A failed write leaves savePath null: nothing is scanned and openShare starts nothing.
        if (this.savePath == null) {
            Toast.makeText(this.main, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan runs asynchronously, and openShare is called without waiting for it to finish.
        new MediaScanClient(this.main, this.main.getApplicationContext(), new File(this.savePath), new Integer(0).toString());
        this.main.openShare(this.savePath);
    }

    protected void onPreExecute() {
        // Because the dialog cannot be cancelled, the user waits until onImageSaved closes it.
        this.progressDialog = new ProgressDialog(this.main, 2);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Object doInBackground(Object... objArr) {
        return saveImageInBackground((Void[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onImageSaved((Void) obj);
    }
}
