/*
 * Shows the editor's filter preview view while a finger is down on the view, and hides it again
 * when the finger lifts.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ToolbarTouchListener implements View.OnTouchListener {

    final Frame_Editor editor;

    ToolbarTouchListener(Frame_Editor Editor) {
        editor = Editor;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Other actions, such as cancel or
        // move, leave visibility as it is, and returning true consumes every event.
        switch (motionEvent.getAction()) {
            case 0:
                editor.filterPreviewView.setVisibility(View.VISIBLE);
                break;
            case 1:
                editor.filterPreviewView.setVisibility(View.INVISIBLE);
                break;
        }
        return true;
    }
}
