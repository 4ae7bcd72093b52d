/*
 * Handles phone-number and SMS-code sign-in. After the input checks pass, getCode requests a code
 * and getLogin posts the phone, the code and the stored msgId. A successful getCode fills msgId
 * and starts the 60-second TimeCount, which locks the code button and shows a countdown until
 * onFinish restores it. On a successful login the token is saved, and the response's user and
 * channel data choose between MainActivity and MemberActivity. Failure statuses show a toast and
 * keep the user here, and the agreement links open AgreementActivity with a type extra.
 */
package com.obdanix.jzsp.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.module.base.ApiConfig
import com.module.base.base.BaseActivity
import com.module.base.utils.Logger
import com.module.base.utils.SaveUtil
import com.module.base.utils.StringUtil
import com.module.base.utils.click
import com.module.base.utils.isNotNull
import com.module.base.utils.toast
import com.module.base.utils.okhttp.OkHttpUtils
import com.obdanix.jzsp.R
import com.obdanix.jzsp.data.CodeBean
import com.obdanix.jzsp.data.LoginBean
import kotlinx.android.synthetic.main.activity_login.*

import org.json.JSONObject

class LoginActivity: BaseActivity() {
    /**
     * Created in init and used in two ways: getCode restarts it, while onResume and onPause call
     * its onFinish directly to reset the button.
     */
    var time: TimeCount? = null
    /**
     * Set only when a code request returns a msg_id; getLogin sends whatever value is held at that
     * moment, so a later code request replaces it.
     */
    var msgId = ""
    var token = ""
    override fun init() {
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown shown one second at a
        // time.
        time = TimeCount(60000, 1000)
        tvRegister.click {
            val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
            intent.putExtra("type","register")
            startActivity(intent)
        }
        tvPrivate.click {
            val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
            intent.putExtra("type", "private")
            startActivity(intent)
        }
        tvCode.click {
            // Only an exact length of 11 after trimming passes; 10 or 12 digits both get the
            // invalid-number toast.
            if (etPhone.text.toString().trim().length == 11) {
                getCode()
            } else {
                toast(this@LoginActivity, "请输入正确的手机号")
            }

        }
        tvLogin.click {
            // Checks run in order: agreement box, then phone length, then a non-empty code; the
            // first failure shows its toast and returns before the loading view appears.
            if (checkbox.isChecked) {
                if(etPhone.text.toString().trim().length != 11){
                    toast(this@LoginActivity, "请输入正确的手机号")
                    return@click
                }
                if (etValidation.text.toString().trim().length == 0) {
                    toast(this@LoginActivity, "请输入验证码")
                    return@click
                }
                // The loading view is hidden again in both the success and error callbacks of
                // getLogin.
                showLoading()
                getLogin()
            }else{
                toast(this@LoginActivity, "请勾选协议")
            }
        }
    }

    /**
     * 请求获取验证码
     */
    fun getCode(){
        val map = HashMap<String, String>()
        map["mobile"] = etPhone.text.toString().trim()
        map["app_id"] = "432"
        OkHttpUtils.getInstance().getJson(ApiConfig.getCode , map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求获取验证码 data:$data")
                val codeBean = Gson().fromJson(data.toString(),  CodeBean::class.java)
                // The two checks are independent: a status of -1 shows the invalid-number toast,
                // yet a response that also carries a msg_id still stores it and starts the
                // countdown.
                if (codeBean?.status == -1) {
                    toast(this@LoginActivity, "请输入正确的手机号")
                }
                if (codeBean != null && codeBean.msg_id.isNotNull()){
                    msgId = codeBean.msg_id
                    // A run still going is cancelled first, so only one ticks.
                    time?.cancel()
                    time?.start()
                    toast(this@LoginActivity, "获取验证码")
                }
            }
            override fun onError(meg: String?) {
                Logger.d("test", "请求获取验证码meg:$meg")
            }

        })
    }

    /**
     * 登陆
     */
    fun getLogin(){
        val json = JSONObject()
        json.put("app_id", 432)
        json.put("mobile", etPhone.text.toString().trim())
        json.put("code", etValidation.text.toString().trim())
        json.put("msg_id", msgId)
        json.put("channel", StringUtil.getFlavor())
        Logger.d("test", "请求验证码登录 json:$json")
        // The body is sent as a JSON string through postJson, while getCode passes a map to
        // getJson.
        OkHttpUtils.getInstance().postJson(ApiConfig.getLogin, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求验证码登录 data:$data")
                val loginBean = Gson().fromJson(
                    data.toString(),
                    LoginBean::class.java
                )

                // Status 1 saves the token and navigates; -1, -2, -4 and -6 each show their own
                // failure toast; any other status shows nothing and only hides the loading view
                // below.
                when (loginBean.status) {
                    1 -> {
                        SaveUtil.setToken(loginBean.token)

                        if (loginBean.channel != null) {
                            // Only the first channel entry is read. Its status 1 weighs the user's
                            // login count against status_num, -1 goes straight to MainActivity,
                            // and any other value opens nothing and leaves this screen showing.
                            when(loginBean.channel[0].status){
                                1 ->{
                                    // Example: member_time null, login_num 2, status_num 3 and
                                    // is_tourist 0 lead to MemberActivity; with login_num 4 the
                                    // same user goes to MainActivity instead.
                                    if (loginBean.user == null) {
                                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    } else if (loginBean.user.member_time == null && loginBean.user.login_num <= loginBean.channel[0].status_num
                                        && loginBean.user.is_tourist.toInt() != 1
                                    ) {
                                        // 非会员、非游客且登录次数未超过渠道配置时，引导开通会员
                                        val intent = Intent(this@LoginActivity, MemberActivity::class.java)
                                        intent.putExtra("login" , "login")
                                        startActivity(intent)
                                        finish()
                                    }else{
                                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                                -1 ->{
                                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }else {
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                    -1 -> showToastFailure("请重新获取验证码")
                    -2 -> showToastFailure("验证码输入错误")
                    -4 -> showToastFailure("验证失败")
                    -6 -> showToastFailure("登录失败")
                }
                // Runs after every success branch, including the ones that have already called
                // finish.
                hideLoading()
            }
            override fun onError(meg: String?) {
                hideLoading()
                Logger.d("test", "请求验证码登录 meg:$meg")
            }
        })
    }
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) { // 参数依次为总时长,和计时的时间间隔
        override fun onFinish() { // 计时完毕时触发
            // Restores the label and turns both clickable and enabled back on, whereas onTick only
            // clears clickable.
            tvCode.text = "获取验证码"
            tvCode.isClickable = true
            tvCode.isEnabled = true
        }
        override fun onTick(millisUntilFinished: Long) { // 计时过程显示
            tvCode.isClickable = false
            // Integer division floors the remaining seconds, e.g. 59400 ms shows as 重发(59).
            tvCode.text = "重发(" + millisUntilFinished / 1000 + ")"
        }
    }
    override fun onResume() {
        super.onResume()
        // Calling onFinish by hand puts the code button back to its idle label and state whenever
        // the screen resumes or pauses.
        if (time != null) {
            time?.onFinish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (time != null) {
            time?.onFinish()
        }
    }

    /**
     * 返回控制
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While SaveUtil.getExamine() returns true, the back key returns false without calling
        // super, so the default back handling is skipped; other keys, and every key when it
        // returns false, go to super.
        if(SaveUtil.getExamine()) {
            return when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    false
                }
                else -> super.onKeyDown(keyCode, event)
            }
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_login
    }
}
