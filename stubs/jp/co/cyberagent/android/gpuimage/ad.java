// Stand-in filter of the GPU image library (short name "ad"; see ah): holds the value b(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class ad extends ah {

    public void b(float value) {
        values[1] = value;
    }
}
