package com.bramerel.frames.array1;

/**
 * Told where SaveFilteredBitmapTask saved the image.
 */
public interface SaveResultListener {
	void returnSavePath(String path);
}
