// Stand-in filter of the GPU image library (short name "as"; see ah): holds the value b(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class as extends ah {

    public void b(float value) {
        values[1] = value;
    }
}
