/*
 * Holds a bitmap drawn at posX/posY, together with hit-test bounds, a selection flag and a
 * z-order. containsPoint tests only against bounds, which is not derived from the position here,
 * so callers must set and update it.
 */
package com.bramerel.frames.array1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OverlayItem {
	public RectF bounds;
	public float posX;
	public float posY;
	public boolean selected;
	public Bitmap bitmap;
	public int zOrder;
	private Paint paint = new Paint();

	public Boolean containsPoint(float x, float y) {
		return bounds.contains(x, y);
	}

	public void draw(Canvas canvas) {
		paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(bitmap, posX, posY, paint);
		canvas.restore();
	}

}
