// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value
// setColorLevels(int) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {

    public void setColorLevels(int value) {
        values[0] = value;
    }
}
