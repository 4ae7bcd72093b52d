/*
 * Starts an Alipay payment as soon as the activity initializes, with the splash layout as its
 * screen. executePay runs the blocking PayTask.payV2 call on a new background thread and posts the
 * result to mHandler tagged with SDK_PAY_FLAG. setOrderInfo is another route: it posts an empty
 * JSON body to a server, takes the order string from the reply and passes it to executePay.
 */
package com.obdanix.jzsp.wxapi

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.module.base.base.BaseActivity
import com.module.base.utils.Logger
import com.module.base.utils.okhttp.OkHttpUtils
import com.obdanix.jzsp.R
import org.json.JSONObject

class TestAlipayActivity: BaseActivity() {
    var SDK_PAY_FLAG:Int = 0
    val mHandler: Handler = object : Handler(){
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
        }
    }

    override fun init() {
        // Uses a fixed, already signed order string instead of fetching one through setOrderInfo.
        executePay("alipay_root_cert_sn=687b59193f3f462dd5336e5abf83c5d8_02941eef3187dddf3d3b83462e1dfcf6&alipay_sdk=alipay-sdk-php-2020-04-15&app_cert_sn=91f695bfa780dc9f7446664b55a3971c&app_id=YOUR_APP_ID&biz_content=%7B%22out_trade_no%22%3A%221631678278%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.01%22%2C%22subject%22%3A%22%E8%AE%A2%E5%8D%95%E6%A0%87%E9%A2%98%22%2C%22body%22%3A%22%E8%AE%A2%E5%8D%95%E6%8F%8F%E8%BF%B0%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fadmin.merchant.example%2Fdemo1&sign_type=RSA2&timestamp=2021-09-15+11%3A57%3A58&version=1.0&sign=hZ5rM1S5XuUto%2F89ViJMeJNQTllD7AFvF0EPfAq6v7tLCLytdJ7bbycDK%2F3OEmlavhb1VB8vrHwoUaPf%2B3cGmhU3U%2BK%2FDQ8Idf3xUuT%2BKIi03XSHikUyfBJmVZj5yN%2FOga4FWOVQ8X8TCbOsbkRTbeeO4nnxJcQih%2FsAA4LEnNXjTrCiBv6BGxzQ7ySmsaL8mBTZhAjkXqIHopSDvUtNpmCw4zzGXQdzl%2Feur5%2B8C%2FnPOA2eV0EEl0JECDxe0Sq2qaOypD4nsWJjdmr22x%2BgWunRUzrN2j1vsmi1Vhzq3Za6mMflk1OxYKV1EVedhLQPAWCikFH%2FlK%2FiOSZSVs6t7Q%3D%3D")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_splash
    }


    fun executePay(orderInfo:String){
        //异步处理
        Thread(Runnable {
            var alipay:PayTask = PayTask(this)
            // payV2 blocks until the payment flow ends, which is why it runs off the main thread;
            // true asks the SDK to show its loading indicator.
            var result = alipay.payV2(orderInfo,true)
            var msg:Message = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // The message is handled on the thread whose looper mHandler was bound to when the
            // activity was constructed.
            mHandler.sendMessage(msg)
        }).start()
    }

    fun setOrderInfo(){
        var obj = JSONObject()
        OkHttpUtils.getInstance().postJson("admin.shop.example/demo", obj.toString(), object : OkHttpUtils.HttpCallBack{
            override fun onSuccess(data: JSONObject) {
                Logger.d("test","订单信息 data:$data")
                val pojo = Gson().fromJson(data.toString(),List::class.java) as MutableList<String>
                // Index 1 needs the parsed reply to hold at least two strings; the second is used
                // as the order string.
                var payInfo = pojo[1]
                //执行支付
                executePay(payInfo)
            }

            override fun onError(meg: String?) {
                Logger.d("test","订单信息 meg:$meg")
            }

        })

    }
}
