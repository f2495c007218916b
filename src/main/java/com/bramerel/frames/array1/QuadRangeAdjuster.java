package com.bramerel.frames.array1;

class QuadRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	QuadRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageEmbossFilter; range bounds 0 to 4.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter)getFilter()).setIntensity(range(percent, 0, 4));
	}
}
