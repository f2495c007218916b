/*
 * Handles the flip button of a sticker dialog. It closes the dialog and decodes the sticker's
 * image, sized against the display. It then hands a flipped copy to SaveBitmapTask, which writes a
 * temporary file and then starts FlipPhotoTask on it.
 */
package com.bramerel.frames.array1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ApplyFlipClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Frame_Main main;

    ApplyFlipClickListener(Frame_Main frame_Main, Dialog dialog, Object obj) {
        this.main = frame_Main;
        this.dialog = dialog;
        this.item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.main.getDisplaySize();
        // The sticker's label is used as the path to decode. The result is kept in
        // main.pendingBitmap so that SaveBitmapTask can recycle it after writing.
        this.main.pendingBitmap = BitmapUtils.decodeSampledBitmap(this.main, point.x, point.y, true, null, ((PhotoSticker) this.item).getLabel().toString());
        try {
            // If decoding returns null, nothing is saved and no task starts.
            if (this.main.pendingBitmap != null) {
                new SaveBitmapTask(this.main, Frame_Main.flipBitmap(this.main.pendingBitmap, FlipDirection.Aaadis)).execute(new String[]{this.main.currentPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
