/*
 * Parses the pay-type list and scans it in order, stopping at the first entry whose code equals
 * the requested code. Sand then fetches a pay item with type 0, and alipay creates an order with
 * type 2. Every path that starts no follow-up request hides the loading indicator.
 */
package com.obdanix.jzsp.activity

import com.google.gson.Gson
import com.module.base.utils.Logger
import com.module.base.utils.okhttp.OkHttpUtils
import com.module.base.utils.toast
import com.obdanix.jzsp.data.PayType
import org.json.JSONException
import org.json.JSONObject

/**
 * Finds the channel with the given code and starts the matching next request.
 */
internal class PayTypeCallback(private val code: String, private val activity: MemberActivity, private val id: Int) : OkHttpUtils.HttpCallBack {
    @Throws(JSONException::class)
    override fun onSuccess(data: JSONObject) {
        Logger.d("test", "获取支付信息+++++ data:${data}")
        val payType = Gson().fromJson(data.toString(), PayType::class.java)
        if (payType.data!=null) {
            val size = payType.data.size
            for (i in 0 until size) {
                // When several entries share the code, only the first is used. A match on any code
                // other than sand or alipay breaks out of the loop without starting a request.
                if (payType.data[i].code == code) {
                    if (code == "sand"){
                        activity.getPayItem(id,payType.data[i].code,0)
                        return
                    }else if (code == "alipay"){
                        activity.setOrder(id, payType.data[i].code,2)
                        return
                    }
                    break
                }
            }
            // The follow-up request hides the loading indicator itself; without one it ends here.
            activity.hideLoading()
        }else{
            toast(activity,"暂停会员充值业务！")
            activity.hideLoading()
        }
    }

    /**
     * A failed request only logs the message and hides the indicator, with no toast.
     */
    override fun onError(meg: String?) {
        Logger.d("test", "获取支付信息 meg:${meg}")
        activity.hideLoading()
    }
}
