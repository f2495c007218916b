// Stand-in for the support library's AlertDialog (android.support.v7.app): the platform's AlertDialog,
// with the Builder's message, cancelable flag, positive and negative buttons.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        /**
         * In this stub, every create() call returns the one dialog made when the Builder was
         * constructed, whereas the support library's Builder makes a new dialog on each create().
         */
        public AlertDialog create() {
            return dialog;
        }
    }
}
