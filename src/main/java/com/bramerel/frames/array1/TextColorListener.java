package com.bramerel.frames.array1;

/**
 * Sets the received int color as the input text color. The one-argument callback does nothing.
 */
class TextColorListener implements yuku.ambilwarna.i {
    final Frame_Main main;

    TextColorListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void a(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void a(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.main.textDialogInput.setTextColor(color);
    }
}
