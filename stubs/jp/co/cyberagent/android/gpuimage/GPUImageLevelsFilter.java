// Stand-in filter of the GPU image library (see GPUImageFilter): holds the three values
// setMin(float, float, float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {

    public void setMin(float min, float mid, float max) {
        values[0] = min;
        values[1] = mid;
        values[2] = max;
    }
}
