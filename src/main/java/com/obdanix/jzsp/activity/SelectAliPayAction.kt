/*
 * Handles selecting Alipay in the popup. It marks the Alipay icon selected and the WeChat icon
 * unselected, and reveals the original-price line. It shows the discounted amount on the button
 * and the price label, and stores choice 2 for ConfirmPayAction.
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

internal class SelectAliPayAction(private val contentView: View, private val activity: MemberActivity, private val choice: Ref.IntRef) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        contentView.findViewById<ImageView>(R.id.op_aliPay)
                .setSelected(true)
        contentView.findViewById<ImageView>(R.id.op_weChat_payment)
                .setSelected(false)
        // Only the visibility is changed here; the line keeps the text that SelectWeChatAction
        // last wrote.
        contentView.findViewById<TextView>(R.id.op_original_price).setVisibility(View.VISIBLE)
        val price = activity.mMoney.toDouble()
        val discount = activity.vipDataBean.channel[0].discount
        // The discount comes from the first channel only. For example, a mMoney of 30 and a
        // discount of 5 give 25.0, which ifMoney formats for display. A null discount throws at
        // the non-null assertion.
        val newPrice = price - discount!!.toDouble()
        contentView.findViewById<Button>(R.id.op_button).setText("支付宝支付：" + StringUtil.ifMoney(newPrice.toString()) + "元")
        contentView.findViewById<TextView>(R.id.op_price).setText(StringUtil.ifMoney(newPrice.toString()))
        choice.element = 2
    }
}
