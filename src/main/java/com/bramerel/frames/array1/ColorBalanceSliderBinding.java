/*
 * Maps the slider value into -0.3 to 0.3 with the inherited range helper and feeds that single
 * value to both setters a and b. getFilter() must return a GPUImageColorBalanceFilter, or the cast
 * throws.
 */
package com.bramerel.frames.array1;

class ColorBalanceSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    ColorBalanceSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter) getFilter()).a(range(intValue, -0.3f, 0.3f));
        ((jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter) getFilter()).b(range(intValue, -0.3f, 0.3f));
    }
}
