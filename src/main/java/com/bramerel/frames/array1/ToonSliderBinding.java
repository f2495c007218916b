package com.bramerel.frames.array1;

class ToonSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    ToonSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * The cast fails unless getFilter() returns a GPUImageToonFilter. range gets bounds 0 to 1.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageToonFilter) getFilter()).b(range(intValue, 0.0f, 1.0f));
    }
}
