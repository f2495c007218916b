/*
 * Sets the picked color as the text color of textDialogInput. Unlike BackgroundColorListener it
 * stores nothing on main, so the color is held only by the view.
 */
package com.bramerel.frames.array1;

class TextColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Frame_Main main;

    TextColorListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.main.textDialogInput.setTextColor(color);
    }
}
