// Stand-in for the colour picker library's dialog (yuku.ambilwarna): a working picker with a hue
// slider and a swatch, starting from the initial colour's hue; OK reports the swatch's colour to
// the listener, Cancel or Back reports the cancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener,
        DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final i listener;
    private final float[] hsv = new float[3];
    private final View swatch;
    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, i listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        swatch = new View(context);
        swatch.setBackgroundColor(Color.HSVToColor(hsv));
        SeekBar hue = new SeekBar(context);
        hue.setMax(359);
        hue.setProgress((int) hsv[0]);
        hue.setOnSeekBarChangeListener(this);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        layout.addView(hue);
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton("OK", this).setNegativeButton("Cancel", this)
                .setOnCancelListener(this).create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        hsv[0] = progress;
        swatch.setBackgroundColor(Color.HSVToColor(hsv));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.a(this, Color.HSVToColor(hsv));
        } else {
            listener.a(this);
        }
    }

    @Override
    public void onCancel(DialogInterface d) {
        listener.a(this);
    }
}
