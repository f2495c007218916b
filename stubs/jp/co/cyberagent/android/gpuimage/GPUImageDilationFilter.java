// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value a(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {

    public void a(float value) {
        values[0] = value;
    }
}
