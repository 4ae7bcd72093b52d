// Stand-in for MMDialog's MMToast (com.mumu.dialog, not served by Maven Central): a plain Android
// Toast showing the message beside a success or failure icon.
package com.mumu.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class MMToast {
    private final Toast toast;

    private MMToast(Toast toast) {
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean success;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public MMToast create() {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            TextView view = new TextView(context);
            view.setText(message);
            view.setBackgroundResource(android.R.drawable.toast_frame);
            view.setCompoundDrawablesWithIntrinsicBounds(success
                    ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete, 0, 0, 0);
            toast.setView(view);
            return new MMToast(toast);
        }
    }
}
