package com.bramerel.frames.array1;

/**
 * Receives the choices made in the collage screen's grids and strips.
 */
public interface ImageSelectListener {

	/** A decoration drawable was picked. */
	void onImageSelected(int resId);

	/** A frame drawable was picked. */
	void onFrameSelected(int frameId);

	/** A text colour was picked. */
	void onTextColorChanged(int color);

	/** A font was picked; its asset path is the argument's string. */
	void applyFont(Object font);

	/** A text background colour was picked. */
	void onBackgroundChanged(int color);
}
