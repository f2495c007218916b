// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setRadius(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {

    public void setRadius(float value) {
        values[0] = value;
    }
}
