// Stand-in filter of the GPU image library (see GPUImageFilter): holds the values
// setHighlights(float) and setShadows(float) get.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {

    public void setHighlights(float value) {
        values[0] = value;
    }

    public void setShadows(float value) {
        values[1] = value;
    }
}
