package com.bramerel.frames.array1;

class ToneCurveSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    ToneCurveSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Only setter b is driven, with bounds 0 to 1. The filter must be a GPUImageToneCurveFilter.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter) getFilter()).b(range(intValue, 0.0f, 1.0f));
    }
}
