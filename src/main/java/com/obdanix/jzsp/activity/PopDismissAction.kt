/*
 * Click handler that closes the payment popup and resets the background alpha with 1, the same two
 * steps ConfirmPayAction takes.
 */
package com.obdanix.jzsp.activity

import android.widget.LinearLayout
import com.obdanix.jzsp.dialog.CustomPopWindow

internal class PopDismissAction(private val popWindow: CustomPopWindow, private val activity: MemberActivity) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        popWindow.dissmiss()
        activity.bgAlpha(1f)
    }
}
