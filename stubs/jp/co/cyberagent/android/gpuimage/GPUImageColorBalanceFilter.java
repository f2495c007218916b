// Stand-in filter of the GPU image library (see GPUImageFilter): holds the values a(float) and
// b(float) get.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {

    public void a(float value) {
        values[0] = value;
    }

    public void b(float value) {
        values[1] = value;
    }
}
