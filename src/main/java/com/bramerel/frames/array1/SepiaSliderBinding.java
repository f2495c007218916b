package com.bramerel.frames.array1;

class SepiaSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    SepiaSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 2. getFilter() must return a GPUImageSepiaFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter) getFilter()).setIntensity(range(intValue, 0.0f, 2.0f));
    }
}
