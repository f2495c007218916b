package com.bramerel.frames.array1;

/**
 * A touch position on the collage view.
 */
public class TouchPoint {
	private final float x;
	private final float y;

	public TouchPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
