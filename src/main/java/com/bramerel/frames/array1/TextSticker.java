package com.bramerel.frames.array1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Text on the collage: an overlay whose bitmap is the text drawn in its font, size and colour.
 * The font is loaded through FrameApplication.loadTypeface; a null font name keeps the default.
 */
public class TextSticker extends OverlayItem {
	private final String fontName;
	private final int size;
	private final int color;
	private final Context context;
	private boolean editable;

	public TextSticker(String text, String fontName, int size, int color, String hexColor,
			Resources resources, Context context) {
		this.fontName = fontName;
		this.size = size;
		this.color = color;
		this.context = context;
		setText(text);
	}

	/** Draws the text anew; the bounds keep their corner and take the new size. */
	public void setText(String text) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(size);
		paint.setColor(color);
		if (fontName != null) {
			paint.setTypeface(FrameApplication.loadTypeface(context, fontName));
		}
		Paint.FontMetrics metrics = paint.getFontMetrics();
		bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
				(int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
		if (bounds != null) {
			bounds.set(posX, posY, posX + bitmap.getWidth(), posY + bitmap.getHeight());
		}
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isEditable() {
		return editable;
	}
}
