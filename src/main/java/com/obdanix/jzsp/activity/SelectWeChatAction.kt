/*
 * Handles selecting WeChat in the popup. It flips the icon selection, puts the undiscounted mMoney
 * on the button and the price label, and hides the original-price line. It stores choice 1 for
 * ConfirmPayAction.
 */
package com.obdanix.jzsp.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.module.base.utils.StringUtil
import com.obdanix.jzsp.R
import kotlin.jvm.internal.Ref

internal class SelectWeChatAction(private val contentView: View, private val activity: MemberActivity, private val choice: Ref.IntRef) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        contentView.findViewById<ImageView>(R.id.op_aliPay)
                .setSelected(false)
        contentView.findViewById<ImageView>(R.id.op_weChat_payment)
                .setSelected(true)
        contentView.findViewById<Button>(R.id.op_button).setText("微信支付：" + StringUtil.ifMoney(activity.mMoney) + "元")
        contentView.findViewById<TextView>(R.id.op_price).setText(StringUtil.ifMoney(activity.mMoney))
        // The original-price text is refreshed even though the line is hidden next, because
        // selecting Alipay only makes the line visible.
        contentView.findViewById<TextView>(R.id.op_original_price).setText("¥" + StringUtil.ifMoney(activity.mMoney))
        contentView.findViewById<TextView>(R.id.op_original_price).setVisibility(View.GONE)
        choice.element = 1
    }
}
