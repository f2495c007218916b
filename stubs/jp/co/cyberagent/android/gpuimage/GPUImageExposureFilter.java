// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setExposure(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {

    public void setExposure(float value) {
        values[0] = value;
    }
}
