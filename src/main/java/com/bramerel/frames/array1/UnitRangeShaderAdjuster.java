package com.bramerel.frames.array1;

class UnitRangeShaderAdjuster extends FilterAdjusterBase {
	final FilterAdjuster parent;
	UnitRangeShaderAdjuster(final FilterAdjuster me) {
		super(me);
		parent = me;
	}
	/**
	 * The cast requires the wrapped filter to be a GPUImageLookupFilter; range bounds 0 to 1.
	 */
	@Override
	public void adjust(final int percent) {
		((jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter)getFilter()).setIntensity(range(percent, 0, 1));
	}
}
