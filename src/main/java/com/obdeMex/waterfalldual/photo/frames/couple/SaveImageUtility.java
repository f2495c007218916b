/*
 * Picks the directory where images are saved. Both path methods start from a default built from
 * external storage plus the img_save_location string. A custom directory stored under the
 * save_image_directory_custom preference can replace that default. getPreferredDirectoryPath can
 * put the default under the public Pictures directory instead, and it checks the custom directory
 * before using it unless told to trust the preference.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class SaveImageUtility {

    /**
     * Takes the preference without checking it. The resource string is appended straight after the
     * storage root, so it must carry its own leading separator.
     */
    public static String getSaveDirectory(Context context) {
        String savePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + context.getResources().getString(R.string.img_save_location);

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String prefDir = sharedPrefs.getString(
                "save_image_directory_custom", null);

        if (prefDir != null) {
            // Custom paths gain a trailing separator, while the default path is returned exactly
            // as built.
            prefDir = prefDir + File.separator;

            savePath = prefDir;
        }

        return savePath;
    }

    public static String getPreferredDirectoryPath(Context context,
                                                   boolean showToast, boolean trustPreference,
                                                   boolean usePicturesDir) {
        String savePath;
        if (usePicturesDir) {
            savePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath()
                    + File.separator
                    + context.getResources().getString(
                    R.string.img_save_location);
        } else {
            savePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + context.getResources().getString(
                    R.string.img_save_location);
        }

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String prefDir = sharedPrefs.getString(
                "save_image_directory_custom", null);

        if (prefDir != null) {
            prefDir = prefDir + File.separator;

            // With trustPreference set, the custom directory comes back with no checks at all.
            if (trustPreference) {
                return prefDir;
            }

            File f = new File(prefDir);

            // If any check fails, the default path stays. When showToast is set, a ToastRunner is
            // posted to the UI thread, so context must then be an Activity or the cast throws.
            if (!f.canRead() || !f.canWrite() || !isDirectoryWritable(prefDir)) {
                // couldn't write in this directory
                if (showToast) {
                    Activity activity = (Activity) context;
                    activity.runOnUiThread(new ToastRunner(context, savePath));
                }
            } else {
                savePath = prefDir;
            }
            Log.e("SaveImage Utility", "prefDir " + prefDir);
        }
        Log.e("SaveImage Utility", "getPrefferredDirectoryPathEx " + getSaveDirectory(context));
        Log.e("SaveImage Utility", "getPrefferredDirectoryPath " + savePath);
        return savePath;
    }

    public static boolean isDirectoryWritable(String path) {
        // Probes writability by creating the directories, writing a small file and deleting it.
        // path needs a trailing separator because the probe name is appended directly.
        String f = path + "mpp";
        new File(path).mkdirs();
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(f), "utf-8"))) {
            writer.write("Something");

            writer.close();

            Log.e("SaveImage Utility", "f.delete() = "
                    + new File(f).delete());

            writer.close();
        } catch (IOException ex) {
            new File(f).delete();
            return false;
        }
        return true;
    }

}
