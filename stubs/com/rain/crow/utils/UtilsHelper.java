// Stand-in for PhotoPick's helper (com.rain.crow.utils.UtilsHelper).
package com.rain.crow.utils;

import android.content.Context;

public class UtilsHelper {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
