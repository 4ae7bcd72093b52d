/*
 * Builds a modal consent dialog from a view binding and reports the user's choice through two
 * optional callbacks. builder() must run before show(), because builder() creates the Dialog that
 * show() uses. The listener setters may be called before or after builder(), since a click reads
 * the listener fields only when it happens.
 */
package com.obdanix.jzsp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.obdanix.jzsp.R;
import com.obdanix.jzsp.activity.AgreementActivity;
import com.obdanix.jzsp.databinding.LayoutDialogServiceBinding;

/**
 * First-run privacy dialog: it cannot be dismissed by Back or an outside touch, so it stays until
 * the user taps confirm or cancel. The user and privacy links open the agreement pages.
 */
public class ServiceDialog {
    private final Context context;
    private Dialog dialog;
    private LayoutDialogServiceBinding binding;
    private OnClickItemListener onClickItemListener;
    private OnCancelClickListener onCancelClickListener;

    public ServiceDialog(Context context) {
        this.context = context;
    }

    public ServiceDialog builder() {
        binding = LayoutDialogServiceBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.tiktok_MyDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // The links open pages without dismissing the dialog, so it is still showing when the user
        // comes back.
        binding.user.setOnClickListener(v -> openAgreement("register"));
        binding.privacy.setOnClickListener(v -> openAgreement("private"));
        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so it closes even when no listener
            // is set.
            dialog.dismiss();
            if (onClickItemListener != null) onClickItemListener.onItemClick();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancelClickListener != null) onCancelClickListener.onCancelClick();
        });
        return this;
    }

    /**
     * Starts the activity from the dialog's Context with a type extra; "register" and "private"
     * are the two values used here.
     */
    private void openAgreement(String type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public ServiceDialog setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
        return this;
    }

    public ServiceDialog setOnCancelListener(OnCancelClickListener listener) {
        onCancelClickListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickItemListener {
        void onItemClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
