package com.bramerel.frames.array1;

class GammaSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    GammaSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Setter b gets bounds 0 to 2. The filter must be a ci or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.ci) getFilter()).b(range(intValue, 0.0f, 2.0f));
    }
}
