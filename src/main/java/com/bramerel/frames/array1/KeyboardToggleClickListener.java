/*
 * Handles the first of six text tabs. It marks textImage1 with the black_2 color, gives the other
 * five the text_dialog_5 drawable, and toggles the soft keyboard: shown forced if hidden, or
 * hidden if it was only shown implicitly. Unlike PicsTabClickListener and TxtTabClickListener, it
 * leaves the grid visibility unchanged.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Frame_Main main;

    KeyboardToggleClickListener(Frame_Main frame_Main) {
        this.main = frame_Main;
    }

    public void onClick(View view) {
        // Each of the three tab listeners here sets all six backgrounds. Adding a tab therefore
        // means updating every one of them.
        this.main.textImage1.setBackgroundResource(R.color.black_2);
        this.main.textImage2.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage3.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage4.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage5.setBackgroundResource(R.drawable.text_dialog_5);
        this.main.textImage6.setBackgroundResource(R.drawable.text_dialog_5);
        ((InputMethodManager) this.main.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
