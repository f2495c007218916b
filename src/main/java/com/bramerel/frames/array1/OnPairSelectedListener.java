/*
 * Callback that receives an x and y integer pair when a pair is chosen.
 */
package com.bramerel.frames.array1;

public interface OnPairSelectedListener {

    public void onPairSelected(int x, int y);

}
