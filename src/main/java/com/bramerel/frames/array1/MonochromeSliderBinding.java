package com.bramerel.frames.array1;

class MonochromeSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    MonochromeSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 1. The cast throws unless getFilter() returns a GPUImageMonochromeFilter.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter) getFilter()).setIntensity(range(intValue, 0.0f, 1.0f));
    }
}
