// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setBlurSize(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

    public void setBlurSize(float value) {
        values[0] = value;
    }
}
