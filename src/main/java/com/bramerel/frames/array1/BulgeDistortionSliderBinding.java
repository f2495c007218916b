package com.bramerel.frames.array1;

class BulgeDistortionSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    BulgeDistortionSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 0 to 1. getFilter() must return a GPUImageBulgeDistortionFilter or the
     * cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter) getFilter()).setRadius(range(intValue, 0.0f, 1.0f));
    }
}
