/*
 * Applies a picked color as the text background. It stores the color in textBackgroundColor, which
 * AlphaSeekBarListener reuses, and shows it on textDialogInput at once.
 */
package com.bramerel.frames.array1;

class BackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Frame_Main main;

    BackgroundColorListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.main.textBackgroundColor = color;
        this.main.textDialogInput.setBackgroundColor(color);
    }
}
