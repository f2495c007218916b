/*
 * Crops transparent margins from a bitmap and writes it as a PNG into a temp folder on external
 * storage on a background thread, with a progress dialog shown meanwhile. Calls run onPreExecute,
 * then doInBackground to saveBitmap, then onPostExecute to onSaveFinished. That last step gives
 * the file path, or null on failure, to the activity, which must implement SaveResultListener.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveFilteredBitmapTask extends AsyncTask<Void, Void, Void> {

	private boolean saved;
	/**
	 * This field is static, so it is shared by every instance, and the most recently built task
	 * sets the activity that all of them use for the dialog and toast.
	 */
	private static Activity activity;

	private Bitmap bitmap;
	private SaveResultListener listener;

	public SaveFilteredBitmapTask(final Activity activity, final Bitmap bitmap) {

		SaveFilteredBitmapTask.activity = activity;
		this.bitmap = bitmap;
		// An activity that does not implement SaveResultListener fails here with a
		// ClassCastException.
		listener = ((SaveResultListener) activity);
	}

	/**
	 * Scans every pixel with getPixel to find the tightest box around content, so the cost grows
	 * with width times height.
	 */
	private Bitmap cropTransparent(Bitmap source) {
		int minX = source.getWidth();
		int minY = source.getHeight();
		int maxX = 0, maxY = 0;
		int x, y, w, h;
		for (int i = 0; i < source.getWidth(); i++) {
			for (int j = 0; j < source.getHeight(); j++) {
				// Only a pixel whose whole ARGB value is 0 counts as empty, so a zero-alpha pixel
				// with colour bits still counts as content.
				if (source.getPixel(i, j) != Color.TRANSPARENT) {
					if (minY > j)
						minY = j;
					if (maxY < j)
						maxY = j;
					if (minX > i)
						minX = i;
					if (maxX < i)
						maxX = i;
				}
			}
		}
		x = minX;
		y = minY;
		// The sizes count the extreme pixels too: opaque columns 2 to 5 give w = 4. A fully
		// transparent image leaves w and h at most 0 and returns the source.
		w = maxX - minX + 1;
		h = maxY - minY + 1;
		if (w <= 0 || h <= 0)
			return source;
		return Bitmap.createBitmap(source, x, y, w, h);
	}

	protected Void saveInBackground(Void... voids) {
		saved = saveBitmap();
		return null;
	}

	private ProgressDialog progressDialog;
	private String savedPath;

	@SuppressLint("ShowToast")
	protected void onSaveFinished(Void result) {
		// The dialog is missing only if onPreExecute did not run.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (saved) {

			// The path was recorded before writing and is handed over only when the write
			// succeeded.
			listener.returnSavePath(savedPath);

		} else {
			listener.returnSavePath(null);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(result);
	}

	public boolean saveBitmap() {
		// From here on the field holds the cropped bitmap, and that bitmap is the one recycled
		// below.
		bitmap = cropTransparent(bitmap);
		File storage = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + FrameApplication.folderName + "/temp");
		String fileName = "temp_";
		fileName = fileName + Calendar.getInstance().getTimeInMillis();
		if (!storage.exists()) {
			storage.mkdirs();
		}
		File file = new File(storage, fileName + "." + ".png");
		// The path is taken before writing, so it exists even when the write fails.
		savedPath = file.getAbsolutePath();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			// Success means the compression and flush raised no exception.
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
			saved = false;
		}
		// The field is cleared after recycling, so the same task cannot write its bitmap a second
		// time.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		return saved;
	}

	@Override
	protected Void doInBackground(Void... voids) {
		return saveInBackground(voids);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {

		progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Loading Photo...");
		progressDialog.setIndeterminate(false);
		// The dialog cannot be dismissed by the user and stays up until onSaveFinished closes it.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		super.onPreExecute();
	}
}
