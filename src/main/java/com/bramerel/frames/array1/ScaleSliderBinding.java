package com.bramerel.frames.array1;

class ScaleSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    ScaleSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 1 to 100. getFilter() must return a GPUImagePixelationFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter) getFilter()).setPixel(range(intValue, 1.0f, 100.0f));
    }
}
