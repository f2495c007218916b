package com.bramerel.frames.array1;

class HueRotationSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    HueRotationSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds run 0 to 360. getFilter() must return a GPUImageHueFilter or the cast throws.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHueFilter) getFilter()).setHue(range(intValue, 0.0f, 360.0f));
    }
}
