// Stand-in for the GPU image library's GPUImageView. A GPU renderer is not rebuilt: the view shows
// the image it was given unchanged, whatever filter is set, and capture() captures that image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image keeps its own ratio in this view, so the ratio is not needed. */
    public void setRatio(float ratio) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Requests a render of the image with the current filter. */
    public void requestRender() {
        invalidate();
    }

    /** Captures the shown image. */
    public Bitmap capture() throws InterruptedException {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
