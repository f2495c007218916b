// Stand-in for the GPU image library's off-screen renderer (short name "a" in a shrunk build). A GPU
// renderer is not rebuilt: b(bitmap) passes the image through the filter unchanged, as an ARGB_8888 copy.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private ah filter;

    public a_2(Context context) {
    }

    public void a(ah filter) {
        this.filter = filter;
    }

    public Bitmap b(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
