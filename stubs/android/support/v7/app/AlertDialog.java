// Stand-in for the support library's AlertDialog (android.support.v7.app): the platform's AlertDialog,
// with the Builder's short names of a shrunk build: b(CharSequence) message, a(boolean) cancelable,
// a(CharSequence, listener) positive button, b(CharSequence, listener) negative button, b() create.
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

        public Builder b(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder a(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public AlertDialog b() {
            return dialog;
        }
    }
}
