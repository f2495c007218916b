package com.bramerel.frames.array1;

/**
 * Receives an action on an item, together with a pointer count.
 */
public interface OnItemActionListener {

	/**
	 * Reports an action on an item
	 *
	 * @param item
	 *            The item
	 * @param action
	 *            The action
	 */
	void onItemAction(Object item, TouchPoint action, int pointerCount);

}
