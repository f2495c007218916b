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

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.tileClick.main.canvasView.setImages(this.tileClick.main.makeFrameBitmap(this.tileClick.main.createColorBitmap(color)));
    }
}
