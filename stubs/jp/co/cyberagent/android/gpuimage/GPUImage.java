// Stand-in for the GPU image library's off-screen renderer. A GPU renderer is not rebuilt:
// getBitmapWithFilterApplied(bitmap) passes the image through the filter unchanged, as an
// ARGB_8888 copy.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
