/*
 * Drives shadows and highlights of a GPUImageHighlightShadowFilter from one slider. The value is
 * mapped into 0 to 1 by range and sent to both setters, so the two move together; any other filter
 * type makes the cast throw.
 */
package com.bramerel.frames.array1;

class DualValueSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    DualValueSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter) getFilter()).setShadows(range(intValue, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter) getFilter()).setHighlights(range(intValue, 0.0f, 1.0f));
    }
}
