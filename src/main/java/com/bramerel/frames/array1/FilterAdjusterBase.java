package com.bramerel.frames.array1;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Maps a slider percentage onto a setting of the adjuster's filter.
 */
abstract class FilterAdjusterBase {
	private final FilterAdjuster adjuster;

	FilterAdjusterBase(FilterAdjuster adjuster) {
		this.adjuster = adjuster;
	}

	GPUImageFilter getFilter() {
		return adjuster.filter;
	}

	/** Linear: 0 percent gives start, 100 gives end. */
	protected float range(int percent, float start, float end) {
		return (end - start) * percent / 100.0f + start;
	}

	protected int rangeInt(int percent, int start, int end) {
		return (end - start) * percent / 100 + start;
	}

	public abstract void adjust(int percent);
}
