// Stand-in for the GPU image library's filter base class (jp.co.cyberagent.android.gpuimage, short
// name "ah" in a shrunk build). A GPU renderer is not rebuilt: filters change no pixels; each one
// only holds the values its setters get, a(..) in values[0] (and on, for several), b(..) in values[1].
package jp.co.cyberagent.android.gpuimage;

public class ah {
    public final float[] values = new float[3];
}
