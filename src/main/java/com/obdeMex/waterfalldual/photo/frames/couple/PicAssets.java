package com.obdeMex.waterfalldual.photo.frames.couple;

/**
 * Text colours for the text dialog; the first, #123123, opens the colour picker.
 */
public class PicAssets {
    public static final int[] pictures = {0xFF123123, 0xFFFFFFFF, 0xFF000000, 0xFFE53935,
            0xFFFFEB3B, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
}
