/*
 * Maps each FilterType to a new GPUImage filter instance, one fresh object per call.
 * FilterAdjuster then uses that object's class to pick a slider binding. Types without a case fall
 * through to the default.
 */
package com.bramerel.frames.array1;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Builds a new filter for a filter type. Each type has a filter class of its own, since
 * Frame_Editor.applyFilter ignores a filter of the class already active.
 */
public class FilterTools {

	public static GPUImageFilter createFilterForType(Context context, FilterType type) {
		switch (type) {
			case SEPIA: return new GPUImageSepiaFilter();
			case HUE: return new GPUImageHueFilter();
			case PIXELATION: return new GPUImagePixelationFilter();
			case GAMMA: return new GPUImageGammaFilter();
			case POSTERIZE: return new GPUImagePosterizeFilter();
			case EMBOSS: return new GPUImageEmbossFilter();
			case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
			case RGB: return new GPUImageRGBFilter();
			case MONOCHROME: return new GPUImageMonochromeFilter();
			case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
			case VIGNETTE: return new GPUImageVignetteFilter();
			case TONE_CURVE: return new GPUImageToneCurveFilter();
			case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
			case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
			case DILATION: return new GPUImageDilationFilter();
			case KUWAHARA: return new GPUImageKuwaharaFilter();
			case RGB_DILATION: return new GPUImageRGBDilationFilter();
			case TOON: return new GPUImageToonFilter();
			case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
			case EXPOSURE: return new GPUImageExposureFilter();
			case SWIRL: return new GPUImageSwirlFilter();
			case FALSE_COLOR: return new GPUImageFalseColorFilter();
			case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
			// LEVELS_FILTER_MIN builds a GPUImageLevelsFilter, which LevelsSliderBinding drives
			// through the middle argument of setMin.
			case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
			// A plain GPUImageFilter matches none of FilterAdjuster's class tests, so it is not
			// adjustable and the slider has no effect.
			default: return new GPUImageFilter();
		}
	}
}
