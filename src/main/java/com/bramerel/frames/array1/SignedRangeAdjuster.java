package com.bramerel.frames.array1;

class SignedRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	SignedRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageExposureFilter; range bounds -10 to 10.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter)getFilter()).setExposure(range(percent, -10, 10));
	}
}
