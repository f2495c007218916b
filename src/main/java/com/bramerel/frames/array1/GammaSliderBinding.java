package com.bramerel.frames.array1;

class GammaSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    GammaSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * setGamma gets bounds 0 to 2. The filter must be a GPUImageGammaFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter) getFilter()).setGamma(range(intValue, 0.0f, 2.0f));
    }
}
