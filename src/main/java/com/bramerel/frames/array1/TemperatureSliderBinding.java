package com.bramerel.frames.array1;

class TemperatureSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    TemperatureSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    /**
     * Bounds are 2000 to 8000, far above the other bindings. The filter must be a
     * GPUImageWhiteBalanceFilter.
     */
    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter) getFilter()).setTemperature(range(intValue, 2000.0f, 8000.0f));
    }
}
