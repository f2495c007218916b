package com.bramerel.frames.array1;

class FiveRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	FiveRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageDilationFilter; range bounds 0 to 5.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter)getFilter()).a(range(percent, 0, 5));
	}
}
