package com.obdeMex.waterfalldual.photo.frames.couple;

/**
 * The decoration drawables, by group; the decoration grid shows groups[0].
 */
public class DecoreItems {
    public static final int[][] groups = {
            {R.drawable.decore_1, R.drawable.decore_2, R.drawable.decore_3, R.drawable.decore_4}};
}
