package com.bramerel.frames.array1;

class ThreeRangeAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	ThreeRangeAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageKuwaharaFilter; range bounds 0 to 3.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter)getFilter()).a(range(percent, 0, 3));
	}
}
