package com.bramerel.frames.array1;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Hands the intensity slider's percentage to the binding that fits the filter's class; a filter
 * with no binding is not adjustable.
 */
public class FilterAdjuster {
	final ah filter;
	private final FilterAdjusterBase binding;

	public FilterAdjuster(ah filter) {
		this.filter = filter;
		if (filter instanceof av) binding = new ContrastSliderBinding(this);
		else if (filter instanceof aw) binding = new DualValueSliderBinding(this);
		else if (filter instanceof bz) binding = new ExposureRangeSliderBinding(this);
		else if (filter instanceof bb) binding = new FilterAlphaSliderBinding(this);
		else if (filter instanceof ci) binding = new GammaSliderBinding(this);
		else if (filter instanceof ay) binding = new HueRotationSliderBinding(this);
		else if (filter instanceof bo) binding = new IntensitySliderBinding(this);
		else if (filter instanceof bh) binding = new OpacitySliderBinding(this);
		else if (filter instanceof cd) binding = new RadiusSliderBinding(this);
		else if (filter instanceof bx) binding = new RangeSliderBinding(this);
		else if (filter instanceof bq) binding = new SaturationSliderBinding(this);
		else if (filter instanceof bn) binding = new ScaleSliderBinding(this);
		else if (filter instanceof ca) binding = new ShadowSliderBinding(this);
		else if (filter instanceof as) binding = new SharpenSliderBinding(this);
		else if (filter instanceof bl) binding = new StrengthSliderBinding(this);
		else if (filter instanceof cw) binding = new TemperatureSliderBinding(this);
		else if (filter instanceof cg) binding = new TintSliderBinding(this);
		else if (filter instanceof cu) binding = new WhiteBalanceSliderBinding(this);
		else if (filter instanceof h) binding = new FiveRangeAdjuster(this);
		else if (filter instanceof ad) binding = new QuadRangeAdjuster(this);
		else if (filter instanceof af) binding = new SignedRangeAdjuster(this);
		else if (filter instanceof ap) binding = new ThreeRangeAdjuster(this);
		else if (filter instanceof ab) binding = new UnitRangeAdjuster(this);
		else if (filter instanceof aq) binding = new UnitRangeShaderAdjuster(this);
		else binding = null;
	}

	public boolean isAdjustable() {
		return binding != null;
	}

	public void adjust(int percent) {
		if (binding != null) {
			binding.adjust(percent);
		}
	}
}
