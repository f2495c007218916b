/*
 * Direction values passed to Frame_Main.flipBitmap. ApplyFlipClickListener passes Aaadis.
 */
package com.bramerel.frames.array1;

public enum FlipDirection {
    Ubhais, Aaadis
}
