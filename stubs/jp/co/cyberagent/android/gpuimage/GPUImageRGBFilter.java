// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setRed(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {

    public void setRed(float value) {
        values[0] = value;
    }
}
