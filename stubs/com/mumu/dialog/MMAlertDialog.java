// Stand-in for MMDialog's MMAlertDialog (com.mumu.dialog, not served by Maven Central): a plain
// Android AlertDialog with a left (negative) and a right (positive) button.
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {

    public static void showDialog(Context context, String title, String message, String leftText,
                                  String rightText, boolean cancelable,
                                  DialogInterface.OnClickListener leftListener,
                                  DialogInterface.OnClickListener rightListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(leftText, leftListener)
                .setPositiveButton(rightText, rightListener)
                .setCancelable(cancelable)
                .show();
    }
}
