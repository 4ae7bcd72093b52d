/*
 * Handles the pay button in the payment popup. It closes the popup, resets the background alpha,
 * and requests payment config for the choice that the selection actions stored in the shared
 * holder.
 */
package com.obdanix.jzsp.activity

import android.widget.Button
import com.obdanix.jzsp.dialog.CustomPopWindow
import kotlin.jvm.internal.Ref

internal class ConfirmPayAction(private val popWindow: CustomPopWindow, private val activity: MemberActivity, private val choice: Ref.IntRef) : Function1<Button, Unit> {
    override fun invoke(button: Button) {
        popWindow.dissmiss()
        activity.bgAlpha(1f)
        // SelectWeChatAction stores 1 and SelectAliPayAction stores 2. Any other value, including
        // one no selection has set, only shows the paused-payment toast.
        when (choice.element) {
            1 -> {
                activity.requestConfig(choice.element, activity.vipDataBean.channel[0].pay_wx)
            }
            2 -> {
                activity.requestConfig(choice.element, activity.vipDataBean.channel[0].pay_ali)
            }
            else -> activity.showToastFailure("已暂停支付业务")
        }
    }
}
