// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setHue(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {

    public void setHue(float value) {
        values[0] = value;
    }
}
