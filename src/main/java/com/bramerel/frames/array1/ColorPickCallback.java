package com.bramerel.frames.array1;

/**
 * Replaces the canvas frame with a plain bitmap of the received color. selectedFrame is left
 * unchanged.
 */
class ColorPickCallback implements yuku.ambilwarna.i {
    final FrameTileClickListener tileClick;

    ColorPickCallback(FrameTileClickListener frameTileClickListener) {
        this.tileClick = frameTileClickListener;
    }

    public void a(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void a(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.tileClick.main.collageView.setImages(this.tileClick.main.blurShadow(this.tileClick.main.fillWithColor(color)));
    }
}
