package com.bramerel.frames.array1;

/**
 * Told where SaveBitmapTask2 saved the image.
 */
public interface SaveResultListener {
	void returnSavePath(String path);
}
