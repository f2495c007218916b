/*
 * Maps the slider value to an integer from 1 to 50 with rangeInt and sets it as the color levels.
 * getFilter() must return a GPUImagePosterizeFilter, or the cast throws.
 */
package com.bramerel.frames.array1;

class PosterizeSliderBinding extends FilterAdjusterBase {

    final FilterAdjuster adjuster;

    PosterizeSliderBinding(FilterAdjuster filterAdjuster) {
        super(filterAdjuster);
        adjuster = filterAdjuster;
    }

    @Override
    public void adjust(final int intValue) {
        ((jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter) getFilter()).setColorLevels(rangeInt(intValue, 1, 50));
    }
}
