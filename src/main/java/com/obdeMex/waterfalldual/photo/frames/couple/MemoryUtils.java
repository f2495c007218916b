/*
 * Estimates the memory still available and turns it into a per-photo size bound, capped by a limit
 * that shrinks with the square root of the photo count.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

public class MemoryUtils {

    private static final String TAG = MemoryUtils.class.getSimpleName();

    public static double getFreeMemory() {
        // Max heap minus committed heap plus its free part gives the Java heap room left; native
        // heap use is then subtracted too. Example: 256 MB max, 100 MB total, 20 MB free and 50 MB
        // native leave 126 MB.
        double freeMem = Runtime.getRuntime().maxMemory();
        freeMem -= Runtime.getRuntime().totalMemory();
        freeMem += Runtime.getRuntime().freeMemory();
        freeMem -= Debug.getNativeHeapAllocatedSize();
        return freeMem;
    }

    private static int calculateLimit(int photoCount, float base) {
        // Example: base 2048 with 4 photos gives 2048 / 2 = 1024.
        int limit =  (int) (base / java.lang.Math.sqrt(photoCount));
        Log.e(TAG, "limit = " + limit);
        return limit;
    }

    public static int computeSampleSize(Context context, int photoCount, float base) {
        float scale = 30;
        // On Honeycomb and earlier the divisor is 120 instead of 30.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            scale *= 4;
        }
        Log.e(TAG, "divider = " + scale);
        // Example: 126 MB is 132,120,576 bytes; divided by 30 × 4 photos that is 1,101,004.8,
        // whose square root gives 1049, and the min with the 1024 limit returns 1024.
        int result = (int) java.lang.Math.sqrt(getFreeMemory() / (scale * photoCount));
        // Negative free memory makes sqrt return NaN, which casts to 0, so the result falls back
        // to the limit.
        if (result <= 0) {
            result = calculateLimit(photoCount, base);
        }
        return Math.min(result, calculateLimit(photoCount, base));
    }
}
