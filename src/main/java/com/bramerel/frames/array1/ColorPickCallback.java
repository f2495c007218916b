package com.bramerel.frames.array1;

/**
 * Takes the color chosen from the color tile in FrameTileClickListener and makes it the collage
 * image. fillWithColor builds the image, blurShadow processes it and setImages shows the result.
 */
class ColorPickCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameTileClickListener tileClick;

    ColorPickCallback(FrameTileClickListener frameTileClickListener) {
        this.tileClick = frameTileClickListener;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.tileClick.main.collageView.setImages(this.tileClick.main.blurShadow(this.tileClick.main.fillWithColor(color)));
    }
}
