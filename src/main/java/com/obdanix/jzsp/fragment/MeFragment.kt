/*
 * Runs the "me" screen: it shows the signed-in user's avatar, name and membership line, and routes
 * its buttons to login, membership, agreement pages, account deletion and sign-out. getUser
 * decides the whole screen from the saved token: with one it asks the server for details and
 * reveals the account buttons, and without one it resets to a signed-out look and hides them. It
 * runs from init and again on every resume. userId is filled only by a successful details reply,
 * and requestLogout sends it, so deletion uses whatever the last fetch stored.
 */
package com.obdanix.jzsp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.module.base.ApiConfig
import com.module.base.base.BaseFragment
import com.module.base.utils.DateUtil
import com.module.base.utils.Logger
import com.module.base.utils.SaveUtil
import com.module.base.utils.isNotNull
import com.module.base.utils.click
import com.module.base.utils.okhttp.OkHttpUtils
import com.mumu.dialog.MMAlertDialog
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.AgreementActivity
import com.obdanix.jzsp.activity.LoginActivity
import com.obdanix.jzsp.activity.MainActivity
import com.obdanix.jzsp.activity.MemberActivity
import com.obdanix.jzsp.activity.ShowImageActivity
import com.obdanix.jzsp.data.UserBean
import com.obdanix.jzsp.data.UserEditBean
import com.obdanix.jzsp.view.CircleImageView
import org.json.JSONObject

class MeFragment : BaseFragment() {

    companion object {
        fun newInstance() = MeFragment()
    }

    override fun setLayoutId()= R.layout.fragment_me

    /**
     * Stays 0 until a getUser reply carries user data.
     */
    var userId = 0

    override fun init() {

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // Drops the toolbar's default start and end insets so its content can reach both
            // edges.
            setContentInsetsAbsolute(0,0)
        }

        getUser()

        // Only signed-out users get a response here; a tap while signed in does nothing.
        requireView().findViewById<LinearLayout>(R.id.lv_head).click {
            if(!SaveUtil.token.isNotNull()) {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_bt1).click {
            if(SaveUtil.token.isNotNull()) {
                val i = Intent(activity, MemberActivity::class.java)
                startActivity(i)
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_bt2).click {
            val i = Intent(activity, AgreementActivity::class.java)
            // The "type" extra selects which agreement AgreementActivity shows: "register" here,
            // "private" below.
            i.putExtra("type", "register")
            startActivity(i)
        }

        requireView().findViewById<ImageView>(R.id.iv_bt3).click {
            val i = Intent(activity, AgreementActivity::class.java)
            i.putExtra("type", "private")
            startActivity(i)
        }

        requireView().findViewById<ImageView>(R.id.iv_bt4).click {
            if (SaveUtil.token.isNotNull()) {
                // The confirm action runs requestLogout before clearing the token; requestLogout
                // copies the token into its request body synchronously, so the order must stay as
                // written.
                MMAlertDialog.showDialog(
                    activity,
                    "请确认",
                    "是否要注销当前账号？\n注销后，账号信息将会消失",
                    "取消",
                    "注销",
                    false,
                    { dialog, _ ->
                        dialog.dismiss()
                    }) { dialog, _ ->
                    requestLogout()
                    // The token is cleared locally whatever the server answers; the screen is
                    // redrawn only if the reply reports status 1, or on the next resume.
                    SaveUtil.token = null
                    dialog.dismiss()
                }
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_bt5).click {
            if (SaveUtil.token.isNotNull()) {
                MMAlertDialog.showDialog(
                    activity,
                    "请确认",
                    "是否要退出当前账号？",
                    "取消",
                    "退出",
                    false,
                    { dialog, _ ->
                        dialog.dismiss()
                    }) { dialog, _ ->
                    SaveUtil.token = null
                    // With the token already cleared, getUser takes its signed-out branch and
                    // resets the screen before the login page opens.
                    getUser()
                    startActivity(Intent(activity, LoginActivity::class.java))
                    dialog.dismiss()
                }
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

    }

    /**
     * Posts the token and the stored userId to the deletion endpoint; failures are only logged,
     * and nothing on screen changes.
     */
    fun requestLogout() {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("id", userId)
        Logger.d("test", "注销账户+++++++ id:$userId")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestLogout, json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "注销账户 data:${data}")
                    val userEditBean =
                        Gson().fromJson(data.toString(), UserEditBean::class.java)
                    // Only status 1 counts as success; it clears the token and redraws the
                    // signed-out screen.
                    if (userEditBean.status == 1) {
                        SaveUtil.token = null
                        getUser()
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "注销账户+++++++++++ meg:$meg")
                }

            })
    }

    fun getUser() {
        // Without a view, as when an answer arrives after the user left, there is nothing to show.
        if (view == null) return
        // With a token, the screen fills in only when the server replies; without one, the
        // signed-out state is set at once.
        if (isNotNull(SaveUtil.token)) {
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            Logger.d("test", "用户详情 json")
            OkHttpUtils.getInstance().postJson(
                ApiConfig.getUser, json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户详情 data:${data}")
                        // An answer that arrives after the view is gone has nothing to show.
                        if (view == null) return
                        val userBean = Gson().fromJson(data.toString(), UserBean::class.java)
                        // When the reply has no data, nothing is touched, and the views keep their
                        // previous contents and visibility.
                        userBean.data?.also {
                            // The cast assumes this fragment is hosted by MainActivity.
                            Glide.with(activity as MainActivity)
                                .load(it.getAvatar())
                                .into(requireView().findViewById<CircleImageView>(R.id.ivHead))

                            // The returned id is kept for a later deletion request.
                            requireView().findViewById<TextView>(R.id.tvName)?.text = "昵称：${it.getName()}"
                            userId = it.getId()
                            val memberType = it.getMember_type()
                            // Member type 7 shows a remaining use count; every other type shows an
                            // expiry time, or an upgrade prompt when there is no member time.
                            if (memberType == 7) {
                                requireView().findViewById<TextView>(R.id.tvTime)?.text = "还剩${it.getRemain_num()}次使用次数"
                            } else {
                                if (it.getMember_time() != null) {
                                    // The member time is scaled by 1000 before formatting, so a
                                    // value of 3600 is passed to DateUtil as "3600000".
                                    requireView().findViewById<TextView>(R.id.tvTime)?.text = DateUtil.TimeYMDHM((it.getMember_time()!!.toInt()*1000L).toString())
                                } else {
                                    requireView().findViewById<TextView>(R.id.tvTime)?.text = "升级VIP，享受更多专属特权"
                                }
                            }

                            // The first button appears only when SaveUtil.examine is set, while
                            // the deletion and sign-out buttons and the time line always appear
                            // once data arrives.
                            if(SaveUtil.examine) requireView().findViewById<ImageView>(R.id.iv_bt1).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_bt4).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_bt5).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                        }
                    }

                    override fun onError(meg: String?) {
                        Logger.d("test", "用户详情 meg:$meg")
                    }

                })
        } else {
            // This branch also casts the host to MainActivity for Glide and restores the default
            // head image.
            Glide.with(activity as MainActivity).load(R.mipmap.me_head).into(requireView().findViewById<CircleImageView>(R.id.ivHead))
            requireView().findViewById<TextView>(R.id.tvName)?.text = "请先登录"
            requireView().findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_bt1).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_bt4).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_bt5).visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume lets the screen reflect a login or sign-out that happened in
        // another activity.
        getUser()
    }

    /**
     * Opens ShowImageActivity with the image resource id under "res", using a shared-element
     * transition that pairs the given view by the R.string.trans name.
     */
    fun transitionAnim(view: View?, res: Int) {
        val transition =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity!!,
                view!!,
                getString(R.string.trans)
            )
        val intent = Intent(activity, ShowImageActivity::class.java)
        intent.putExtra("res", res)
        ContextCompat.startActivity(activity!!, intent, transition.toBundle())
    }
}
