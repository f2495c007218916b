/*
 * Exposes ten int ids in a public static array; final fixes only the reference, not the elements.
 */
package com.bramerel.frames.array1;

public class ResourceIds {
	public static final int[] thumbnailIds = { 2130837765,
			2130837767, 2130837768, 2130837769,
			2130837770, 2130837771, 2130837772,
			2130837773, 2130837774, 2130837766 };
}
