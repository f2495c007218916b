package com.bramerel.frames.array1;

class RgbDilationSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    RgbDilationSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are symmetric, -4 to 4. getFilter() must return a GPUImageRGBDilationFilter or
     * the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter) getFilter()).a(range(intValue, -4.0f, 4.0f));
    }
}
