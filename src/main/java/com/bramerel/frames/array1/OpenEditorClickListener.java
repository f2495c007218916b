/*
 * Closes the sticker dialog and opens Frame_Editor. It passes the sticker's label as the
 * "inputpath" extra and uses request code 101, so the result returns to main's onActivityResult
 * under that code.
 */
package com.bramerel.frames.array1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Frame_Main main;

    OpenEditorClickListener(Frame_Main frame_Main, Dialog dialog, Object obj) {
        this.main = frame_Main;
        this.dialog = dialog;
        this.item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.main, Frame_Editor.class);
        // item must be a PhotoSticker, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoSticker) this.item).getLabel());
        this.main.startActivityForResult(intent, 101);
    }
}
