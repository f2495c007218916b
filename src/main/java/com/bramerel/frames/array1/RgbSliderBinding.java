package com.bramerel.frames.array1;

class RgbSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    RgbSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 2, the same as SepiaSliderBinding, but the filter must be a
     * GPUImageRGBFilter.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter) getFilter()).setRed(range(intValue, 0.0f, 2.0f));
    }
}
