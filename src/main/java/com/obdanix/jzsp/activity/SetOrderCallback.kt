/*
 * Handles the order response. Type 1 parses a WeChatBean and passes it to wxPay. Any other type
 * parses an OrderResponse and passes its data to executePay, after which the loading indicator is
 * hidden.
 */
package com.obdanix.jzsp.activity

import com.google.gson.Gson
import com.module.base.utils.Logger
import com.module.base.utils.okhttp.OkHttpUtils
import com.obdanix.jzsp.data.OrderResponse
import com.obdanix.jzsp.data.WeChatBean
import org.json.JSONObject

internal class SetOrderCallback(private val type: Int, private val activity: MemberActivity) : OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        Logger.d("setOrder", "获取订单信息+++++++++++++ data:${data}")
        if (type==1){
            val weChatBean: WeChatBean? = Gson().fromJson(data.toString(), WeChatBean::class.java)
            // Returning early here skips the hideLoading call below, so the indicator stays shown.
            if (weChatBean == null) return
            Logger.d("setOrder", "wxpay data:$weChatBean")
            activity.wxPay(weChatBean)
        }else{
            val orderResponse = Gson().fromJson(data.toString(), OrderResponse::class.java)
            if (orderResponse==null) return
            activity.executePay(orderResponse.data)
        }
        activity.hideLoading()
    }

    /**
     * A failed order request only logs the message and hides the indicator.
     */
    override fun onError(meg: String?) {
        Logger.d("test", "获取订单信息++++++++++++++ meg:${meg}")
        activity.hideLoading()
    }
}
