package com.bramerel.frames.array1;

class UnitRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	UnitRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageVignetteFilter; range bounds 0 to 1.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)getFilter()).setVignetteStart(range(percent, 0, 1));
	}
}
