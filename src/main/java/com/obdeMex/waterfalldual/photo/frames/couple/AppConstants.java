package com.obdeMex.waterfalldual.photo.frames.couple;

/**
 * Text backgrounds for the text dialog: #f2f1f0 opens the colour picker, #123123 is none, then
 * colours.
 */
public class AppConstants {
    public static final int[] textStyleItems = {0xFFF2F1F0, 0xFF123123, 0xFFFFFFFF, 0xFF000000,
            0xFFFFCDD2, 0xFFFFF9C4, 0xFFC8E6C9, 0xFFBBDEFB};
}
