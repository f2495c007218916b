package com.bramerel.frames.base;

/**
 * Told by the photo picker when the user leaves it or is done picking.
 */
public interface FrameFragmentListener {

    void removeFragment();

    void onPhotosSelected(long[] imageIds, int[] orientation, boolean isScrapBook);
}
