// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value
// setVignetteStart(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {

    public void setVignetteStart(float value) {
        values[0] = value;
    }
}
