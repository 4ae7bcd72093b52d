// Stand-in for the Sand cashier SDK (com.pay.paytypelibrary.PayUtil), which no public registry
// serves. It opens no cashier and takes no money: every order is answered as not paid.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class PayUtil {

    /**
     * Takes the signed order JSON and, once the main thread is free, hands the calling activity
     * the result a user gets on leaving the cashier without paying: onActivityResult with request
     * code 10, RESULT_OK and pay_result "cancel".
     */
    public static void CashierPay(Activity activity, String orderJson) {
        // orderJson goes unused here, whereas the SDK opens its cashier with it.
        Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
