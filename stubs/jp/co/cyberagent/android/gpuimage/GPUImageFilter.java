// Stand-in for the GPU image library's filter base class (jp.co.cyberagent.android.gpuimage). A
// GPU renderer is not rebuilt: filters change no pixels; each one only holds the values its
// setters get, the first setter's in values[0] (and on, for several), the second's in values[1].
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    public final float[] values = new float[3];
}
