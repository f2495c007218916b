// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value setPixel(float)
// gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {

    public void setPixel(float value) {
        values[0] = value;
    }
}
