/*
 * Bundles a Path with its Paint, plus a stroke width and color given at construction. The getters
 * return the same path and paint objects that were passed in.
 */
package com.bramerel.frames.array1;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaint {

	private Path path;
	private Paint paint;
	private int color, strokeWidth;

	public PathPaint(Path path, int strokeWidth, int color, Paint paint) {
		this.path = path;
		this.strokeWidth = strokeWidth;
		this.paint = paint;
		this.color = color;
	}

	public Paint getPaint() {
		return paint;
	}

	public Path getPath() {
		return path;
	}

}
