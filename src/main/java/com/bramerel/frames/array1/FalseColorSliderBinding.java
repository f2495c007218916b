package com.bramerel.frames.array1;

class FalseColorSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    FalseColorSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 1. getFilter() must return a GPUImageFalseColorFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter) getFilter()).a(range(intValue, 0.0f, 1.0f));
    }
}
