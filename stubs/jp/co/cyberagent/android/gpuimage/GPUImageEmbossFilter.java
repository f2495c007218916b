// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value
// setIntensity(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageEmbossFilter extends GPUImageFilter {

    public void setIntensity(float value) {
        values[1] = value;
    }
}
