/*
 * Turns the payment-item response into a launched payment. The JSON is parsed into a PayItem, and
 * the channel code given at construction decides how its data is used. The sand code hands the
 * data back to the activity. Reapal and sxy open a WeChat mini program when type is 1 and
 * otherwise open a link in a browser, while sandH5 and every other code open a browser whatever
 * the type. A response without data only shows a paused-recharge toast, and request errors are
 * only logged.
 */
package com.obdanix.jzsp.activity

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.module.base.utils.Logger
import com.module.base.utils.okhttp.OkHttpUtils
import com.module.base.utils.toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obdanix.jzsp.data.PayItem
import org.json.JSONObject

/**
 * code is compared only against literal names, so a null code falls through to the final browser
 * branch; type 1 chooses the mini program where a branch offers one.
 */
internal class PayItemCallback(private val code: String?, private val activity: MemberActivity,private val type:Int) : OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        Logger.d("test", "获取支付信息 data:${data}")
        // Gson leaves fields missing from the JSON as null, so a response with no data object ends
        // in the toast branch below.
        val payItem = Gson().fromJson(data.toString(), PayItem::class.java)
        if (payItem.data!=null){
            if ("sand" == code) {
                // The sand channel launches nothing here; the activity receives the parsed data
                // through paymentInformation.
                activity.paymentInformation(payItem.data)
            }else if ("reapal"==code){//融宝
                if (type==1){
                    // A new API instance is created for each payment, keyed by the app id from the
                    // activity's config, and the launch request is sent through it.
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                            activity,
                            activity.config.wx_app_id)
                    val req = WXLaunchMiniProgram.Req()
                    // For reapal the mini program's user name comes from the response, while sxy
                    // takes it from the config.
                    req.userName = payItem.data.appid_source
                    activity.showToastSuccess("正在为你调起支付")
                    // Each payment field is placed as its own query parameter, inserted as it
                    // stands; only the sxy branch encodes its payload.
                    req.path = "pages/reapal/reapal?body=${payItem.data.body}&member_ip=${payItem.data.member_ip}&merchant_id=${payItem.data.merchant_id}&notify_url=${payItem.data.notify_url}&order_no=${payItem.data.order_no}&seller_email=${payItem.data.seller_email}&sign=${payItem.data.sign}&store_name=${payItem.data.store_name}&store_phone=${payItem.data.store_phone}&terminal_info=${payItem.data.terminal_info}&terminal_type=${payItem.data.terminal_type}&title=${payItem.data.title}&total_fee=${payItem.data.total_fee}&transtime=${payItem.data.transtime}"
                    // The shown code always targets the release mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    iwxapi.sendReq(req)
                }else{
                    // The link opens in any app that handles browsable VIEW intents. If none can,
                    // startActivity throws and the catch shows the no-browser toast.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(payItem.data.code_url)
                        // The success toast is shown before the launch, so it appears even when
                        // the launch then fails.
                        activity.showToastSuccess("正在为你调起支付")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        toast(activity,"当前手机未安装浏览器")
                    }
                }
            }else if ("sandH5"==code){
                // Both values of type take the same browser path with code_url here.
                if (type==1){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(payItem.data.code_url)
                        activity.showToastSuccess("正在为你调起支付")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        toast(activity,"当前手机未安装浏览器")
                    }
                }else{
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(payItem.data.code_url)
                        activity.showToastSuccess("正在为你调起支付")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        toast(activity,"当前手机未安装浏览器")
                    }
                }
            }else if ("sxy"==code){
                if (type==1){
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                            activity,
                            activity.config.wx_app_id)
                    val req = WXLaunchMiniProgram.Req()
                    // One line of Base64, with '+', '/' and '=' escaped for the path's query.
                    val encode = Uri.encode(Base64.encodeToString(payItem.data.redirectUrl.toByteArray(), Base64.NO_WRAP))
                    req.userName = activity.config.gh_ori_id
                    activity.showToastSuccess("正在为你调起支付")
                    req.path = "pages/directPay/directPay?action=epPay&payUrl=$encode"
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版：0，测试版：1，体验版：2
                    iwxapi.sendReq(req)
                }else{
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Unlike reapal and sandH5, sxy opens redirectUrl rather than code_url.
                        intent.data = Uri.parse(payItem.data.redirectUrl)
                        activity.showToastSuccess("正在为你调起支付")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        toast(activity,"当前手机未安装浏览器")
                    }
                }
            }else{
                // Any unmatched code, including null, opens redirectUrl in a browser whatever the
                // type.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(payItem.data.redirectUrl)
                    activity.showToastSuccess("正在为你调起支付")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    toast(activity,"当前手机未安装浏览器")
                }
            }
        }else{
            toast(activity,"暂停会员充值业务！")
        }
    }

    /**
     * Unlike the other callbacks, this one does not call hideLoading on error.
     */
    override fun onError(meg: String?) {
        Logger.d("test", "获取支付信息 meg:${meg}")
    }
}
