// Stand-in filter of the GPU image library (short name "ca"; see ah): holds the value a(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class ca extends ah {

    public void a(float value) {
        values[0] = value;
    }
}
