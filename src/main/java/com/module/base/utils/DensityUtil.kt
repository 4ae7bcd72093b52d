package com.module.base.utils

import android.app.Activity
import android.content.Context

object DensityUtil {

    /**
     * dp to px at the screen density, rounded, e.g. 44dp at density 3 gives 132px.
     */
    fun dip2px(context: Context, dpValue: Int): Int {
        // Adding 0.5 before truncating rounds non-negative values to nearest: 10dp at density 1.25
        // is 12.5, which gives 13.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * A window shorter than the height the first activity stored in SaveUtil.maxSize is a small
     * (split or floating) window, where the toolbar does not make room for the status bar.
     */
    fun isSmallWindow(activity: Activity): Boolean {
        // While maxSize is still 0 this is always false.
        return activity.resources.displayMetrics.heightPixels < SaveUtil.maxSize
    }
}
