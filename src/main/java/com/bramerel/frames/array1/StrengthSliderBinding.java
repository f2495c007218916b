package com.bramerel.frames.array1;

class StrengthSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    StrengthSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 1, as for monochrome, but the filter must be a GPUImageSwirlFilter.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter) getFilter()).a(range(intValue, 0.0f, 1.0f));
    }
}
