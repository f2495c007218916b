/*
 * Forwards each seek bar change to the editor's current filterAdjuster and then requests a
 * re-render. The touch start and stop callbacks do nothing.
 */
package com.bramerel.frames.array1;

import android.widget.SeekBar;

class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Frame_Editor editor;

    FilterSeekBarListener(Frame_Editor Editor) {
        editor = Editor;
    }

    public void onProgressChanged(SeekBar seekBar, int intValue,
                                  boolean fromUser) {
        // A null adjuster skips the adjust call, but the view is still asked to render.
        if (editor.filterAdjuster != null) {
            editor.filterAdjuster.adjust(intValue);
        }
        editor.gpuImageView.requestRender();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
