package com.bramerel.frames.array1;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Builds a new filter for a filter type. Each type has a filter class of its own, since
 * Frame_Editor.applyFilter ignores a filter of the class already active.
 */
public class FilterTools {

	public static ah createFilterForType(Context context, FilterType type) {
		switch (type) {
			case SEPIA: return new bx();
			case HUE: return new ay();
			case PIXELATION: return new bn();
			case GAMMA: return new ci();
			case POSTERIZE: return new bo();
			case EMBOSS: return new ad();
			case HIGHLIGHT_SHADOW: return new aw();
			case RGB: return new bz();
			case MONOCHROME: return new bh();
			case WHITE_BALANCE: return new cw();
			case VIGNETTE: return new ab();
			case TONE_CURVE: return new cg();
			case LOOKUP_AMATORKA: return new aq();
			case GAUSSIAN_BLUR: return new cd();
			case DILATION: return new h();
			case KUWAHARA: return new ap();
			case RGB_DILATION: return new ca();
			case TOON: return new as();
			case BULGE_DISTORTION: return new bq();
			case EXPOSURE: return new af();
			case SWIRL: return new bl();
			case FALSE_COLOR: return new cu();
			case COLOR_BALANCE: return new av();
			case LEVELS_FILTER_MIN: return new bb();
			default: return new ah();
		}
	}
}
