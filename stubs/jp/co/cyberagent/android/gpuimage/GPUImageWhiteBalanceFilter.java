// Stand-in filter of the GPU image library (see GPUImageFilter): holds the value
// setTemperature(float) gets.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {

    public void setTemperature(float value) {
        values[0] = value;
    }
}
