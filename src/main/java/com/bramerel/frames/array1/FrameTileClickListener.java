/*
 * Handles taps on frame preview tiles. Each tile's view id is its index into
 * FrameApplication.previewFrames. A normal tile records its drawable and shows it masked and
 * passed through blurShadow. The color tile opens a picker, and ColorPickCallback applies the
 * result.
 */
package com.bramerel.frames.array1;

import android.graphics.Color;
import android.view.View;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class FrameTileClickListener implements View.OnClickListener {
    final Frame_Main main;

    FrameTileClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(View view) {
        // The color tile opens a color picker instead of selecting a frame
        if (FrameApplication.previewFrames[view.getId()] == R.drawable.text_dialog_3) {
            // The picker starts at red, and true turns on its alpha slider.
            new yuku.ambilwarna.AmbilWarnaDialog(this.main, Color.RED, true, new ColorPickCallback(this)).show();
            return;
        }
        // backgroundResId is only updated for drawable tiles. Picking a color leaves the previous
        // value.
        this.main.backgroundResId = FrameApplication.previewFrames[view.getId()];
        this.main.collageView.setImages(this.main.blurShadow(this.main.createMaskedDrawable(FrameApplication.previewFrames[view.getId()])));
    }
}
