// Stand-in filter of the GPU image library (short name "bo"; see ah): holds the value a(int) gets.
package jp.co.cyberagent.android.gpuimage;

public class bo extends ah {

    public void a(int value) {
        values[0] = value;
    }
}
