/*
 * Stores a picked color in SharedPreferences under "color_1" or "color_2", chosen by
 * main.useSecondColor. Only the first color is also applied to the collage at once.
 */
package com.bramerel.frames.array1;

import android.content.SharedPreferences;

class ColorSaveListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Frame_Main main;

    ColorSaveListener(Frame_Main frame_Main, SharedPreferences sharedPreferences) {
        this.main = frame_Main;
        this.preferences = sharedPreferences;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor edit;
        // When useSecondColor is set, the method returns before setCollageColor, so the collage
        // keeps its current color.
        if (this.main.useSecondColor) {
            edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously before returning.
            edit.commit();
            return;
        }
        edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.main.collageView.setCollageColor(color);
    }
}
