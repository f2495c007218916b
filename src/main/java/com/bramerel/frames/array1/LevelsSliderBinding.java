/*
 * Maps the slider value into 0 to 1 and passes it as the middle argument of setMin, with the outer
 * two arguments fixed at 0 and 1. getFilter() must return a GPUImageLevelsFilter.
 */
package com.bramerel.frames.array1;

class LevelsSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    LevelsSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter) getFilter()).setMin(0.0f, range(intValue, 0.0f, 1.0f), 1.0f);
    }
}
