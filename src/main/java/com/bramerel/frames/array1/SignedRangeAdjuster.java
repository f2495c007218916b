package com.bramerel.frames.array1;

class SignedRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	SignedRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be an af; range bounds -10 to 10.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.af)getFilter()).a(range(percent, -10, 10));
	}
}
