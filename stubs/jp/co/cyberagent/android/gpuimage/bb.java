// Stand-in filter of the GPU image library (short name "bb"; see ah): holds the three values a(float, float, float) gets.
package jp.co.cyberagent.android.gpuimage;

public class bb extends ah {

    public void a(float min, float mid, float max) {
        values[0] = min;
        values[1] = mid;
        values[2] = max;
    }
}
