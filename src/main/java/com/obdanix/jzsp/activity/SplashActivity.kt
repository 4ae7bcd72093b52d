/*
 * Decides where the app goes after launch. getTime fetches an open time, waits that long, and
 * calls checkPrivate, which shows the service dialog until it is accepted and then calls
 * getChannel. getChannel stores the audit flag and either opens MainActivity or calls getUser with
 * a login threshold. getUser picks MemberActivity, MainActivity or LoginActivity. requestUser runs
 * alongside and updates the token and member type in SaveUtil, which the later steps read again.
 */
package com.obdanix.jzsp.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.module.base.ApiConfig
import com.module.base.utils.Logger
import com.module.base.utils.SaveUtil
import com.module.base.utils.StringUtil
import com.module.base.utils.isNotNull
import com.module.base.utils.okhttp.OkHttpUtils
import com.obdanix.jzsp.R
import com.obdanix.jzsp.data.ChannelBean
import com.obdanix.jzsp.data.SplashBean
import com.obdanix.jzsp.data.UserBean
import com.obdanix.jzsp.dialog.ServiceDialog
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Both requests start at once. Navigation waits only on getTime's delay, not on requestUser.
        getTime()
        requestUser()
    }

    /**
     * Runs only with a stored token. If its response arrives before getChannel or getUser run, a
     * cleared token makes those steps send no token and take the login branch.
     */
    fun requestUser() {
        if (isNotNull(SaveUtil.token)) {
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUser, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "requestUser+++++ requestMemberdata:${data}")
                    val userBean = Gson().fromJson(data.toString(), UserBean::class.java)
                    // Status -99 drops the stored token, and any other status stores member_type.
                    if (userBean.status == -99) {
                        SaveUtil.token = null
                    } else {
                        SaveUtil.member = userBean.data.member_type
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "requestUser requestMembermeg:${meg}")
                }

            })
        }
    }

    fun getTime() {
        val json = JSONObject()
        json.put("app_id", 432)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestOpenTime, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("", "requestOpenTime++++++++++++++++++++++${data}")
                val splashBean = Gson().fromJson(data.toString(), SplashBean.DataBeanX::class.java)

                // open_time is in seconds: a value of 2 gives 2000 ms, and a missing data object
                // gives a fixed 3000 ms.
                val opentime = if (splashBean.data != null) {
                    (splashBean.data.open_time) * 1000
                } else {
                    3000
                }
                // The wait starts only once the response arrives, so the splash lasts for the
                // request time plus this delay.
                Handler().postDelayed({
                    checkPrivate()
                }, opentime.toLong())
            }

            override fun onError(meg: String?) {
                Logger.d("test", "requestOpenTime+++++++ meg:${meg}")
                // A failed request still moves on after a fixed 3-second wait.
                intentTime()
            }
        })
    }

    fun intentTime() {
        Handler().postDelayed({
            checkPrivate()
        }, 3000)
    }

    /**
     * The dialog shows until the user accepts. Accepting stores the flag so later launches go
     * straight to getChannel, and cancelling closes the app. A splash that was left before its
     * delay ran out goes no further.
     */
    fun checkPrivate() {
        if (isFinishing) return
        if (!SaveUtil.private) {
            ServiceDialog(this).builder().setOnClickItemListener(object : ServiceDialog.OnClickItemListener {
                override fun onItemClick() {
                    SaveUtil.private = true
                    getChannel()
                }

            }).setOnCancelListener(object : ServiceDialog.OnCancelClickListener {
                override fun onCancelClick() {
                    finish()
                }
            }).show()
        } else {
            getChannel()
        }
    }


    @Throws(JSONException::class)
    fun getUser(statusNum: Int) {
        if (isNotNull(SaveUtil.token)) {
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            // Logs a copy with the token masked, so the body that is sent keeps the real token.
            Logger.d("test", "用户详情 json:${JSONObject(json.toString()).apply { put("token", "***") }}")
            OkHttpUtils.getInstance().postJson(ApiConfig.getUser, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情+++++++++++++++ data:${data}")
                    val userBean = Gson().fromJson(data.toString(), UserBean::class.java)
                    // No user data opens MainActivity straight away.
                    if (userBean.data == null) {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    }
                    if ((userBean.data.member_time == null && userBean.data.login_num <= statusNum) && userBean.data.is_tourist != 1) {
                        // 需要付费
                        val intent = Intent(this@SplashActivity, MemberActivity::class.java)
                        intent.putExtra("login", "login")
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onError(meg: String?) {
                    // A failed lookup also opens MainActivity.
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            })

        } else {
            // Without a token LoginActivity opens, and the splash is not finished here.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    fun getChannel() {
        val jsonChannel = JSONObject()
        // When no token is stored, org.json's put with a null value leaves the key out of the
        // request.
        jsonChannel.put("token", SaveUtil.token)
        jsonChannel.put("app_id", 432)
        jsonChannel.put("code", StringUtil.getFlavor())
        Logger.d("test", "渠道测试+++++ json:${JSONObject(jsonChannel.toString()).apply { put("token", "***") }}")
        OkHttpUtils.getInstance().postJson(ApiConfig.getChannel, jsonChannel.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "渠道测试+++++ data:${data}")
                val channelBean = Gson().fromJson(data.toString(), ChannelBean::class.java)
                if (channelBean.data == null) {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Only the first channel entry is read, and its audit flag is stored before
                    // routing.
                    SaveUtil.isExamine = channelBean.data[0].isAudit
                    // Status 1 checks the user against statusNum, and -1 opens the main screen.
                    // Any other value starts nothing, so the splash stays on screen.
                    when (channelBean.data[0].status) {
                        1 -> {
                            getUser(channelBean.data[0].statusNum)
                        }
                        -1 -> {
                            // 进入主页
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onError(meg: String?) {
                // A failed channel request opens MainActivity.
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

}
