package com.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    /**
     * True when a view of the activity has focus and the input method is active for it.
     */
    public static boolean isSoftInputShow(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view the answer is false and the input method is not asked.
        return focus != null && imm.isActive(focus);
    }
}
