// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setGamma(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {

    public void setGamma(float value) {
        values[1] = value;
    }
}
