package com.bramerel.frames.array1;

class RadiusSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    RadiusSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 5. getFilter() must return a GPUImageGaussianBlurFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter) getFilter()).setBlurSize(range(intValue, 0.0f, 5.0f));
    }
}
