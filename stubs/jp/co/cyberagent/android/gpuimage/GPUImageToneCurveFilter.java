// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value b(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToneCurveFilter extends GPUImageFilter {

    public void b(float value) {
        values[1] = value;
    }
}
