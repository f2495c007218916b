/*
 * Wraps one GPUImage filter and routes slider percentages to a binding that the constructor
 * chooses once, by testing the filter's class against a fixed chain. The first matching test wins,
 * so a filter that passes several tests gets the earliest binding. Each binding reads the filter
 * back through this object and maps the percentage into its own bounds.
 */
package com.bramerel.frames.array1;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Hands the intensity slider's percentage to the binding that fits the filter's class; a filter
 * with no binding is not adjustable.
 */
public class FilterAdjuster {
	/**
	 * Package-private, so bindings reach it through FilterAdjusterBase.getFilter.
	 */
	final GPUImageFilter filter;
	private final FilterAdjusterBase binding;

	public FilterAdjuster(GPUImageFilter filter) {
		this.filter = filter;
		if (filter instanceof GPUImageColorBalanceFilter) binding = new ColorBalanceSliderBinding(this);
		else if (filter instanceof GPUImageHighlightShadowFilter) binding = new DualValueSliderBinding(this);
		else if (filter instanceof GPUImageRGBFilter) binding = new RgbSliderBinding(this);
		else if (filter instanceof GPUImageLevelsFilter) binding = new LevelsSliderBinding(this);
		else if (filter instanceof GPUImageGammaFilter) binding = new GammaSliderBinding(this);
		else if (filter instanceof GPUImageHueFilter) binding = new HueRotationSliderBinding(this);
		else if (filter instanceof GPUImagePosterizeFilter) binding = new PosterizeSliderBinding(this);
		else if (filter instanceof GPUImageMonochromeFilter) binding = new MonochromeSliderBinding(this);
		else if (filter instanceof GPUImageGaussianBlurFilter) binding = new RadiusSliderBinding(this);
		else if (filter instanceof GPUImageSepiaFilter) binding = new SepiaSliderBinding(this);
		else if (filter instanceof GPUImageBulgeDistortionFilter) binding = new BulgeDistortionSliderBinding(this);
		else if (filter instanceof GPUImagePixelationFilter) binding = new ScaleSliderBinding(this);
		else if (filter instanceof GPUImageRGBDilationFilter) binding = new RgbDilationSliderBinding(this);
		else if (filter instanceof GPUImageToonFilter) binding = new ToonSliderBinding(this);
		else if (filter instanceof GPUImageSwirlFilter) binding = new StrengthSliderBinding(this);
		else if (filter instanceof GPUImageWhiteBalanceFilter) binding = new TemperatureSliderBinding(this);
		else if (filter instanceof GPUImageToneCurveFilter) binding = new ToneCurveSliderBinding(this);
		else if (filter instanceof GPUImageFalseColorFilter) binding = new FalseColorSliderBinding(this);
		else if (filter instanceof GPUImageDilationFilter) binding = new FiveRangeAdjuster(this);
		else if (filter instanceof GPUImageEmbossFilter) binding = new QuadRangeAdjuster(this);
		else if (filter instanceof GPUImageExposureFilter) binding = new SignedRangeAdjuster(this);
		else if (filter instanceof GPUImageKuwaharaFilter) binding = new ThreeRangeAdjuster(this);
		else if (filter instanceof GPUImageVignetteFilter) binding = new UnitRangeAdjuster(this);
		else if (filter instanceof GPUImageLookupFilter) binding = new UnitRangeShaderAdjuster(this);
		else binding = null;
	}

	/**
	 * False for any filter outside the chain, including a plain GPUImageFilter.
	 */
	public boolean isAdjustable() {
		return binding != null;
	}

	/**
	 * The percentage reaches the binding unchanged; SepiaSliderBinding, for example, maps 50 to
	 * 1.0 on its 0 to 2 scale. Without a binding the call does nothing.
	 */
	public void adjust(int percent) {
		if (binding != null) {
			binding.adjust(percent);
		}
	}
}
