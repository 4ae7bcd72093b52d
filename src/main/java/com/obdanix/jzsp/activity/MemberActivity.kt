/*
 * Runs the membership purchase screen, from showing the plans to handing the order to a payment
 * SDK. At start it fills local benefit and remark lists, binds them to grids and lists, and sends
 * three requests: the plan list, the page settings and the payment channel data. The chosen plan
 * lives in mId, mMoney and mTime, which tier taps, price-list taps and plan loading all overwrite.
 * Paying runs as a chain of server calls (getChannel or requestConfig, then setPayType, then
 * setOrder or getPayItem) whose callbacks open WeChat, Alipay or the cashier SDK. Results come
 * back through mHandler, onActivityResult or onNewIntent. The lateinit fields vipDataBean and
 * config must be filled by getVipData and requestConfig before the methods that read them run.
 */
package com.obdanix.jzsp.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.module.base.ApiConfig
import com.module.base.base.BaseActivity
import com.module.base.utils.KeyBoardUtils
import com.module.base.utils.Logger
import com.module.base.utils.MD5Utils
import com.module.base.utils.MacUtil
import com.module.base.utils.SaveUtil
import com.module.base.utils.StringUtil
import com.module.base.utils.click
import com.module.base.utils.toast
import com.module.base.utils.okhttp.OkHttpUtils
import com.pay.paytypelibrary.OrderInfo
import com.pay.paytypelibrary.PayUtil
import com.rain.crow.utils.UtilsHelper
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obdanix.jzsp.R
import com.obdanix.jzsp.adapter.MemberPriceAdapter
import com.obdanix.jzsp.adapter.VipAdapter
import com.obdanix.jzsp.adapter.VipRemarkAdapter
import com.obdanix.jzsp.data.ChannelBean
import com.obdanix.jzsp.data.ConfigBean
import com.obdanix.jzsp.data.PayDataBean
import com.obdanix.jzsp.data.PayItem
import com.obdanix.jzsp.data.PublicBean
import com.obdanix.jzsp.data.UserBean
import com.obdanix.jzsp.data.UserEditBean
import com.obdanix.jzsp.data.VipListResponse
import com.obdanix.jzsp.data.VipSetBean
import com.obdanix.jzsp.data.WeChatBean
import com.obdanix.jzsp.dialog.CustomPopWindow
import kotlin.jvm.internal.Ref

import org.json.JSONObject

class MemberActivity : BaseActivity() {
    /**
     * Posts the saved token to getUser and, if the reply carries user data with a non-null
     * member_time, opens MainActivity and closes this screen. Otherwise the user stays here, and
     * network errors are ignored. onResume and onNewIntent call it only in login mode.
     */
    private fun checkMember() {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        OkHttpUtils.getInstance().postJson(ApiConfig.getUser, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userBean = Gson().fromJson(data.toString(), UserBean::class.java)
                // A reply without data ends the check quietly, the same as a non-member.
                val user = userBean.data ?: return
                // Any non-null member_time counts as an active membership; its value is not
                // inspected.
                if (user.member_time == null){
                    return
                }
                val intent = Intent(this@MemberActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onError(meg: String?) {

            }
        })
    }

    /**
     * initData has to run before initView, because initView hands the lists to the adapters. start
     * comes last because its callbacks write into views and adapters that initView has set up.
     */
    override fun init() {
        initData()
        initView()
        start()
    }
    /**
     * In login mode the membership is re-checked every time the screen becomes visible again, so a
     * purchase finished in another app can move the user on to MainActivity.
     */
    override fun onResume() {
        super.onResume()
        if (login == "login"){
            checkMember()
        }
    }

    private val priceAdapter = MemberPriceAdapter()
    private val remarkAdapter = VipRemarkAdapter()
    /**
     * Plans from getVipList. The list stays empty until that request succeeds, and iniPrice copies
     * a plan into the selection only when the list is non-empty.
     */
    private var memberList : MutableList<VipListResponse.DataBean> = arrayListOf()
    /**
     * Filled only by a successful getVipData reply. showPopListView, requestConfig and setPayType
     * read channel[0] from it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vipDataBean : PayDataBean//会员支付数据
    /**
     * Holds the same eight entries as rightsList, but shown in a four-column grid instead of
     * three.
     */
    private var rightsList2 : MutableList<PublicBean> = mutableListOf()//全部会员权益
    private var rightsList : MutableList<PublicBean> = mutableListOf()//普通会员权益
    private var remarkList : MutableList<PublicBean> = mutableListOf()//备注信息
    /**
     * Set by requestConfig. paymentInformation reads many fields from it, so requestConfig must
     * have succeeded before that method runs.
     */
    lateinit var config: ConfigBean//支付配置信息
    /**
     * Request codes that onActivityResult compares against to tell cashier results (PAY_CODE) from
     * the other result path (UNION_CODE).
     */
    private val UNION_CODE = 10
    private val PAY_CODE = 100
    /**
     * The what value of the message that executePay posts to mHandler with the Alipay result.
     */
    private var SDK_PAY_FLAG = 0

    /**
     * Defaults for the selected plan, used until the plan list arrives or the user taps a tier or
     * a price row.
     */
    private var mId = 10
    var mMoney = "30"
    private var mTime = 90
    private var po = 0
    private var p = -1
    /**
     * True until the first plan list arrives, so only the first successful getVipList sets mId
     * from that guard.
     */
    private var state = true


    /**
     * Fills the lists with built-in content. getVipSet may later replace remarkList with remarks
     * from the server.
     */
    private fun initData() {
        rightsList.clear()
        rightsList.add(PublicBean(R.drawable.img_rights_new1, "高清视频"))
        rightsList.add(PublicBean(R.drawable.img_rights_new2, "会员标识"))
        rightsList.add(PublicBean(R.drawable.img_rights_new3, "视频发布"))
        rightsList.add(PublicBean(R.drawable.img_rights_new4, "免除广告"))
        rightsList.add(PublicBean(R.drawable.img_rights_new5, "专属客服"))
        rightsList.add(PublicBean(R.drawable.img_rights_new6, "无限转换"))
        rightsList.add(PublicBean(R.drawable.img_rights_new7, "超大内存"))
        rightsList.add(PublicBean(R.drawable.img_rights_new8, "自由设置"))

        rightsList2.clear()
        rightsList2.add(PublicBean(R.drawable.img_rights_new1, "高清视频"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new2, "会员标识"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new3, "视频发布"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new4, "免除广告"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new5, "专属客服"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new6, "无限转换"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new7, "超大内存"))
        rightsList2.add(PublicBean(R.drawable.img_rights_new8, "自由设置"))

        remarkList.clear()
        remarkList.add(PublicBean(1,"1.购买会员需先查看会员专属权益；" ))
        remarkList.add(PublicBean(2,"2.软件为视频工具，如有问题联系客服；" ))
        remarkList.add(PublicBean(3,"3.客服工作时间9：00-18：00；" ))
        remarkList.add(PublicBean(4,"4.活动最终解释权归公司所有；" ))
        remarkList.add(PublicBean(5,"5.客服邮箱：service@mail.example" ))
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        findViewById<TextView>(R.id.toolbar_vip).text = "VIP"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)
            ?.setImageDrawable(ContextCompat.getDrawable(this, com.module.base.R.drawable.write_back))
        // Any non-null extra is copied, but only the exact value "login" changes behaviour
        // elsewhere.
        if (intent.getStringExtra("login") != null) {
            login = intent.getStringExtra("login").toString()
        }
        // In login mode, leaving this screen clears the token and returns to LoginActivity, so the
        // user cannot skip the membership step while still signed in. onBackPressed does the same.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).setOnClickListener {
            if (login == "login") {
                SaveUtil.setToken(null)
                startActivity(Intent(this@MemberActivity, LoginActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
        findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            // The payment sheet opens only when operateLock.doing accepts the click.
            if (!operateLock.doing(it)) return@setOnClickListener
            showPopListView()
        }
        findViewById<RecyclerView>(R.id.rvRights).layoutManager = GridLayoutManager(this, 3)
        val mAdapter: VipAdapter = VipAdapter()
        mAdapter.setList(rightsList)
        findViewById<RecyclerView>(R.id.rvRights).adapter = mAdapter

        val mAdapter2: VipAdapter = VipAdapter()
        findViewById<RecyclerView>(R.id.rvRights2).layoutManager = GridLayoutManager(this, 4)
        mAdapter2.setList(rightsList2)
        findViewById<RecyclerView>(R.id.rvRights2).adapter = mAdapter2

        findViewById<RecyclerView>(R.id.rvRemark).layoutManager = LinearLayoutManager(this)
        remarkAdapter.setList(remarkList)
        findViewById<RecyclerView>(R.id.rvRemark).adapter = remarkAdapter
        findViewById<RecyclerView>(R.id.rvPrice).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPrice).adapter = priceAdapter
        priceAdapter.setOnItemClickListener(object : MemberPriceAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, view: View) {
                // The tapped row's plan is stored before the lock check, so a click the lock
                // rejects still changes the selection.
                mId = priceAdapter.data[position].id
                mMoney = priceAdapter.data[position].money
                mTime = priceAdapter.data[position].day_time
                if (!operateLock.doing(view)) return
                showPopListView()
            }
        })
        findViewById<TextView>(R.id.vip_agreement).click {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("type", "vip")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.exchange_code_text).click {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("type", "vipExchange")
            startActivity(intent)
        }
        // Highlights the first tier at once. While memberList is still empty this changes only
        // colours and selection states, and the default plan values stay.
        iniPrice(0)
        findViewById<LinearLayout>(R.id.lin_price1).setOnClickListener {
            iniPrice(0)
        }
        findViewById<LinearLayout>(R.id.lin_price2).setOnClickListener {
            iniPrice(1)
        }
        findViewById<LinearLayout>(R.id.lin_price3).setOnClickListener {
            iniPrice(2)
        }
        // In login mode the server must first grant tourist access (requestTourist). Otherwise the
        // user goes straight to MainActivity.
        findViewById<TextView>(R.id.tv_walk).click {
            if (login == "login"){
                requestTourist()
            }else{
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        findViewById<CardView>(R.id.btExchange).click {
            // The code is trimmed, so input made only of spaces counts as empty and shows the
            // prompt toast without sending a request.
            val code = findViewById<EditText>(R.id.exchange_code).text.toString().trim()
            if (code.isNotEmpty()){
                setExchange(code)
            }else{
                showToastFailure("请输入兑换码")
            }
        }
    }
    /**
     * Sends the token, the flavor as channel, and the code. Status 1 shows the server's result
     * text as a success toast, any other status shows it as a failure, and a network error shows a
     * fixed failure text.
     */
    private fun setExchange(code : String){
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("channel", StringUtil.getFlavor())
        json.put("code", code)
        OkHttpUtils.getInstance().postJson(ApiConfig.setExchange, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userEditBean = Gson().fromJson(data.toString(), UserEditBean::class.java)
                if (userEditBean.status != 1) {
                    showToastFailure(userEditBean.result)
                }else{
                    showToastSuccess(userEditBean.result)
                }
            }

            override fun onError(meg: String?) {
                showToastFailure("兑换失败")
            }
        })
    }
    /**
     * Asks the server to mark this token as a tourist (is_tourist 1). Status 1 opens MainActivity.
     * Another status keeps the user here, while a network error also lets the user into
     * MainActivity.
     */
    private fun requestTourist(){
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("is_tourist", 1)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestTourist, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userEditBean = Gson().fromJson(data.toString(), UserEditBean::class.java)
                if (userEditBean.status != 1) {//登录失败
                   return
                }else{//登录成功
                    startActivity(Intent(this@MemberActivity, MainActivity::class.java))
                    finish()
                }
            }

            override fun onError(meg: String?) {
                startActivity(Intent(this@MemberActivity, MainActivity::class.java))
                finish()
            }

        })
    }

    /**
     * Highlights one of the three fixed tier cards (0, 1 or 2). The chosen card gets its frame
     * views selected, a black price and a white savings line. The other two get white prices and
     * price_bottom savings text. Then, if plans are loaded, the chosen plan is copied into the
     * selection.
     */
    private fun iniPrice(position : Int){
        if (position == 0){
            findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected = true
            findViewById<LinearLayout>(R.id.lin_price1).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price2).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price3).isSelected = false
            findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.black ))
            findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
            findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
        }else if (position == 1){
            findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price1).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price2).isSelected = true
            findViewById<LinearLayout>(R.id.lin_price3).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected = false
            findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.black ))
            findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
            findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
        }else if (position == 2){
            findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected = true
            findViewById<LinearLayout>(R.id.lin_price1).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price2).isSelected = false
            findViewById<LinearLayout>(R.id.lin_price3).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected = true
            findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected = false
            findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected = false
            findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.black ))
            findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.white ))
            findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
            findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom ))
            findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.white ))
        }
        if (memberList.size != 0){
            // Example: tapping lin_price2 after plans have loaded calls iniPrice(1), which sets
            // mId, mMoney and mTime from memberList[1]. That is the plan the payment sheet will
            // charge.
            mId = memberList[position].id
            mMoney = memberList[position].money
            mTime = memberList[position].day_time
        }
    }
    /**
     * "noLogin" by default. initView replaces it with the login extra when one is present.
     */
    private var login = "noLogin"
    /**
     * Sends the three start-up requests one after another without waiting for each reply, so their
     * callbacks can finish in any order.
     */
    private fun start(){
        getVipList()
        getVipSet()
        getVipData()
    }
    /**
     * Sends the token and app_id 432, then fills the three tier cards and the price list from the
     * reply.
     */
    private fun getVipList(){
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("app_id", 432)
        OkHttpUtils.getInstance().postJson(ApiConfig.getVipList, json.toString(), object : OkHttpUtils.HttpCallBack {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "会员列表 data:$data")
                val vipListResponse = Gson().fromJson(data.toString(), VipListResponse::class.java)
                if (vipListResponse.data != null){
                    memberList = vipListResponse.data
                    // Only the first successful reply sets mId through this guard. The iniPrice(0)
                    // below still resets the selection to the first plan on every reply.
                    if (state){
                        mId = vipListResponse.data[0].id
                        state = false
                    }
                    iniPrice(0)
                    // The three fixed cards show plans 0, 1 and 2. The price list adapter below
                    // gets the whole list.
                    findViewById<TextView>(R.id.tvPrice1).text = "￥" + StringUtil.ifMoney(vipListResponse.data[0].money)
                    findViewById<TextView>(R.id.tvPrice2).text = "￥" + StringUtil.ifMoney(vipListResponse.data[1].money)
                    findViewById<TextView>(R.id.tvPrice3).text = "￥" + StringUtil.ifMoney(vipListResponse.data[2].money)
                    findViewById<TextView>(R.id.tvRemark1).text = vipListResponse.data[0].day_time.toString() + "天"
                    findViewById<TextView>(R.id.tvRemark2).text = vipListResponse.data[1].day_time.toString() + "天"
                    findViewById<TextView>(R.id.tvRemark3).text = vipListResponse.data[2].day_time.toString() + "天"
                    findViewById<TextView>(R.id.original1).text = "￥" + StringUtil.ifMoney(vipListResponse.data[0].originalMoney)
                    findViewById<TextView>(R.id.original2).text = "￥" + StringUtil.ifMoney(vipListResponse.data[1].originalMoney)
                    findViewById<TextView>(R.id.original3).text = "￥" + StringUtil.ifMoney(vipListResponse.data[2].originalMoney)
                    // The saving is the original price minus the current price, both parsed as
                    // Double after StringUtil.ifMoney. For example, "60" and "30" give 30.0, and
                    // the card then reads 立省30.0元, because a Double is printed with its decimal
                    // part.
                    val saved1 = StringUtil.ifMoney(vipListResponse.data[0].originalMoney).toDouble() - StringUtil.ifMoney(vipListResponse.data[0].money).toDouble()
                    val saved2 = StringUtil.ifMoney(vipListResponse.data[1].originalMoney).toDouble() - StringUtil.ifMoney(vipListResponse.data[1].money).toDouble()
                    val saved3 = StringUtil.ifMoney(vipListResponse.data[2].originalMoney).toDouble() - StringUtil.ifMoney(vipListResponse.data[2].money).toDouble()
                    findViewById<TextView>(R.id.tvContent1).text = "立省" + "${saved1}" + "元"
                    findViewById<TextView>(R.id.tvContent2).text = "立省" + "${saved2}" + "元"
                    findViewById<TextView>(R.id.tvContent3).text = "立省" + "${saved3}" + "元"
                    priceAdapter.setList(vipListResponse.data)
                    priceAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "会员列表 meg:$meg")
            }
        })
    }
    /**
     * Loads the page settings. When is_head is 1, each optional part is shown only if its id is
     * above 0 and its object is present. Any other is_head value just shows the primary block with
     * a black image.
     */
    private fun getVipSet(){

        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        OkHttpUtils.getInstance().postJson(ApiConfig.getVipSet, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val vipSetBean = Gson().fromJson(data.toString(), VipSetBean::class.java)
                if (vipSetBean.data != null){
                    if (vipSetBean.data.data.is_head == 1){
                        findViewById<LinearLayout>(R.id.primary).visibility = View.VISIBLE
                        // Puts a black placeholder in vipImg first. The material branch below
                        // replaces it when the server supplies an image.
                        Glide.with(this@MemberActivity).load(R.color.black).into(findViewById<ImageView>(R.id.vipImg))
                        if (vipSetBean.data.data.visit_id > 0 && vipSetBean.data.data.visit != null){//游客模式
                            findViewById<LinearLayout>(R.id.linWalk).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_walk).text = vipSetBean.data.data.visit.content
                        }else{
                            findViewById<LinearLayout>(R.id.linWalk).visibility = View.GONE
                        }
                        if (vipSetBean.data.data.material_id > 0 && vipSetBean.data.data.material != null){
                            Glide.with(this@MemberActivity).load(vipSetBean.data.data.material.content).into(findViewById<ImageView>(R.id.vipImg))
                        }else{
                            Glide.with(this@MemberActivity).load(R.color.black).into(findViewById<ImageView>(R.id.vipImg))
                        }
                        if (vipSetBean.data.data.is_top > 0 && vipSetBean.data.data.top != null){
                            findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.head_text).text = vipSetBean.data.data.top.content
                        }else{
                            findViewById<TextView>(R.id.head_text).visibility = View.GONE
                        }
                        // is_exchange controls both the agreement row and the redeem-code row
                        // together.
                        if (vipSetBean.data.data.is_exchange > 0){
                            findViewById<LinearLayout>(R.id.lin_agreement).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.linCode).visibility = View.VISIBLE
                        }else{
                            findViewById<LinearLayout>(R.id.lin_agreement).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.linCode).visibility = View.GONE
                        }
                        if (vipSetBean.data.data.head_id > 0 && vipSetBean.data.data.head != null){
                            findViewById<TextView>(R.id.toolbar_vip).text = vipSetBean.data.data.head.content
                        }else{
                            findViewById<TextView>(R.id.toolbar_vip).text = "VIP"
                        }
                        // Remarks from the server replace the built-in ones. They are numbered
                        // from 0, while initData numbered its own from 1, and each element is cast
                        // to String.
                        if (vipSetBean.data.data.remark_id > 0 && vipSetBean.data.data.remark != null){
                            findViewById<LinearLayout>(R.id.lvRemarks).visibility = View.VISIBLE
                            remarkList.clear()
                            for (index in 0 until vipSetBean.data.data.remark.content.size){
                                remarkList.add(PublicBean(index,vipSetBean.data.data.remark.content[index] as String))
                            }
                            remarkAdapter.setList(remarkList)
                            remarkAdapter.notifyDataSetChanged()
                        }else{
                            findViewById<LinearLayout>(R.id.lvRemarks).visibility = View.GONE
                        }
                    }else{
                        findViewById<LinearLayout>(R.id.primary).visibility = View.VISIBLE
                        Glide.with(this@MemberActivity).load(R.color.black).into(findViewById<ImageView>(R.id.vipImg))
                    }
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "获取支付信息 meg:$meg")
            }
        })

    }
    /**
     * Sends the token and the flavor as code. The reply becomes vipDataBean. A failed request
     * leaves vipDataBean unset, and every later read of its channel data then throws.
     */
    private fun getVipData(){
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("code", StringUtil.getFlavor())
        OkHttpUtils.getInstance().postJson(ApiConfig.getVipData, json.toString(), object : OkHttpUtils.HttpCallBack {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "支付数据 data:$data")
                val payDataBean = Gson().fromJson(data.toString(), PayDataBean::class.java)
                payDataBean ?: return
                vipDataBean = payDataBean
            }

            override fun onError(meg: String?) {
                Logger.d("test", "支付数据 meg:$meg")
            }
        })
    }
    /**
     * The reply goes to SetOrderCallback, which starts the WeChat or the Alipay payment of the order.
     */
    fun setOrder(level_id : Int,merchant_type : String,pay_type : Int){
        // pay_type is sent unchanged. Callers use 1 for WeChat or native ("primeval"), 2 for
        // Alipay, 3 with "sand_sweepOrder" and 4 with "sand_h5_order".
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("level_id", level_id)
        json.put("merchant_type", merchant_type)
        json.put("pay_type", pay_type)

        Logger.d("test", "获取订单信息+++++++++ level_id:$level_id merchant_type:$merchant_type pay_type:$pay_type")
        OkHttpUtils.getInstance().postJson(ApiConfig.setOrder, json.toString(), SetOrderCallback(pay_type, this))
    }

    /**
     * 获取支付通道，按通道选择支付方式
     */
    private fun getChannel(){
        // The loading indicator stays up until setPayType's reply or a failure hides it. Only the
        // first channel entry's pay_status picks the route. For example, "sand" leads to
        // setPayType(mId, mMoney, "sand"), while "false" or missing data shows the suspension
        // toast.
        showLoading()
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("app_id", 432)
        json.put("code", StringUtil.getFlavor())
        OkHttpUtils.getInstance().postJson(ApiConfig.getChannel, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val channelBean = Gson().fromJson(data.toString(), ChannelBean::class.java)
                if (channelBean.data != null){
                    when (channelBean.data[0].pay_status) {
                        "primeval" -> {
                            setPayType(mId,mMoney,"primeval")
                        }
                        "reapal" -> {
                            setPayType(mId,mMoney,"reapal")
                        }
                        "sxy" -> {
                            setPayType(mId,mMoney,"sxy")
                        }
                        "sandH5" -> {
                            setPayType(mId,mMoney,"sandH5")
                        }
                        "alipay" -> {
                            setPayType(mId,mMoney,"alipay")
                        }
                        "sand" -> {
                            setPayType(mId,mMoney,"sand")
                        }
                        "false" -> {
                            toast("暂停会员充值业务！")
                            hideLoading()
                        }
                    }
                }else{
                    toast("暂停会员充值业务！")
                    hideLoading()
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "获取支付信息 meg:$meg")
                hideLoading()
            }
        })
    }
    /**
     * Loads the payment configuration for the given type into config (an empty reply keeps the
     * previous config), then routes on pay_type using the first channel entry. For example,
     * pay_type 2 with pay_ali "alipay" calls setOrder(mId, "alipay", 2), while any other pay_ali
     * value goes to getPayItem. Values other than 1 and 2 show the suspension toast.
     */
    fun requestConfig(pay_type: Int,type : String){
        showLoading()
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("type", type)
        Logger.d("test", "配置信息 type:$type")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestConfig, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "配置信息+++++ 已获取")
                val configBean = Gson().fromJson(data.toString(), ConfigBean::class.java)
                hideLoading()
                if (configBean != null) {
                    config = configBean
                }
                when (pay_type) {
                    1 -> {//微信
                        // For WeChat, only the "primeval" merchant type is ordered directly. Every
                        // other pay_wx value goes through getPayItem.
                        if (vipDataBean.channel[0].pay_wx == "primeval"){
                            setOrder(mId,vipDataBean.channel[0].pay_wx,pay_type)//微信
                        }else{
                            getPayItem(mId,vipDataBean.channel[0].pay_wx, pay_type)
                        }
                    }
                    2 -> {
                        if (vipDataBean.channel[0].pay_ali == "primeval" || vipDataBean.channel[0].pay_ali == "alipay"){
                            setOrder(mId,vipDataBean.channel[0].pay_ali, pay_type)//支付宝
                        }else{
                            getPayItem(mId,vipDataBean.channel[0].pay_ali, pay_type)//支付宝
                        }
                    }
                    else -> {
                        showToastFailure("已暂停支付业务")
                    }

                }
            }

            override fun onError(meg: String?) {
                hideLoading()

            }
        })
    }
    /**
     * 选择支付方式
     */
    private fun setPayType(level_id : Int,amount : String,payChannel: String){
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        Logger.d("test", "获取支付信息 payChannel:$payChannel")
        OkHttpUtils.getInstance().postJson(ApiConfig.setPayType, json.toString(), object : OkHttpUtils.HttpCallBack {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: JSONObject) {
                hideLoading()
                        when (payChannel) {
                            "sand" ->{
                                // The sand route uses the sweep order (type 3) if either the
                                // WeChat or the Alipay sand setting is "sand_sweepOrder".
                                // Otherwise it asks getPayItem for cashier data.
                                if (vipDataBean.channel[0].pay_sand_wx == "sand_sweepOrder" || vipDataBean.channel[0].pay_sand_ali == "sand_sweepOrder"){
                                    setOrder(level_id,"sand_sweepOrder", 3)
                                }else{
                                    getPayItem(level_id, payChannel, 3)
                                }
                            }
                            "sandH5" ->{
                                if (vipDataBean.channel[0].pay_sand_h5 == "sand_h5_order"){
                                    setOrder(level_id,"sand_h5_order", 4)
                                }else{
                                    getPayItem(level_id, payChannel, 4)
                                }
                            }
                            "alipay" ->{
                                if (vipDataBean.channel[0].pay_ali == "primeval" || vipDataBean.channel[0].pay_ali == "alipay"){
                                    setOrder(level_id,"alipay", 2)
                                }else{
                                    getPayItem(level_id, payChannel, 2)
                                }
                            }
                            "reapal" ->{
                                // reapal and sxy always go through getPayItem with pay_type 1.
                                getPayItem(level_id, payChannel, 1)
                            }
                            "sxy" ->{
                                getPayItem(level_id, payChannel, 1)
                            }
                            "primeval" ->{//原生支付
                                setOrder(level_id,"primeval", 1)
                            }
                        }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "获取支付信息 meg:$meg")
            }
        })
    }
    /**
     * Asks the server for the order data. The reply goes to PayItemCallback together with
     * merchant_type and pay_type. terminal_info joins the four MacUtil results as
     * first_second/third_fourth, and ip comes from MacUtil.getlocalIp.
     */
    fun getPayItem(level_id : Int,merchant_type : String?,pay_type : Int){
        hideLoading()
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("merchant_type", merchant_type)
        json.put("pay_type", pay_type)
        json.put("terminal_info", MacUtil.getIMEI(this)+"_"+MacUtil.getMac(this)+"/"
                +MacUtil.getSerialNumber()+"_"+MacUtil.getUniquePsuedoID())
        json.put("level_id", level_id)
        json.put("ip", MacUtil.getlocalIp())
        Logger.d("test", "获取订单信息 level_id:$level_id merchant_type:$merchant_type pay_type:$pay_type")
        OkHttpUtils.getInstance().postJson(ApiConfig.getPayItem, json.toString(), PayItemCallback(merchant_type, this, pay_type))
    }

    /**
     * Builds the cashier request from the server's order data and from config, then hands it to
     * PayUtil.CashierPay. The sign sent is the one the server returned in data.sign.
     */
    fun paymentInformation(data: PayItem.Data) {
        val json = JSONObject()
        try {
            json.put("version", data.version)
            json.put("sign_type", "MD5")
            json.put("mer_no", data.mer_no)
            json.put("mer_key", data.mer_key)
            json.put("mer_order_no", data.mer_order_no)
            json.put("create_time", data.create_time)
            json.put("expire_time", data.expire_time)
            json.put("order_amt", data.order_amt)
            json.put("notify_url", data.notify_url)
            json.put("return_url", data.return_url)
            json.put("create_ip", data.create_ip)
            json.put("goods_name", data.goods_name)
            json.put("store_id", data.store_id)
            json.put("product_code", data.product_code)
            json.put("clear_cycle", data.clear_cycle)
            val jsonExtra = JSONObject()

            // JSONObject.put with a null value removes the key. If the server's pay_extra is null,
            // the getString for it below throws, the catch ends the building, and CashierPay still
            // receives the fields filled so far.
            json.put("pay_extra",data.pay_extra)

            jsonExtra.put("mer_app_id", config.mer_app_id)
            jsonExtra.put("openid", config.openid)
            jsonExtra.put("buyer_id", config.buyer_id)

            jsonExtra.put("wx_app_id", config.wx_app_id)
            jsonExtra.put("gh_ori_id", config.gh_ori_id)

            jsonExtra.put("path_url", config.path_url)
            jsonExtra.put("miniProgramType", config.miniProgramType)

            json.put("accsplit_flag", config.accsplit_flag)
            json.put("jump_scheme", config.jump_scheme)
            json.put("activity_no", config.activity_no)
            json.put("benefit_amount", config.benefit_amount)
            val signKey = config.signKey

            //拼接加签参数
            val paramMap: MutableMap<String, String> = HashMap()
            // The fields that make up the signature string are copied back out of json. getString
            // throws if a key is missing, and that exception is caught below.
            paramMap["version"] = json.getString("version")
            paramMap["mer_no"] = json.getString("mer_no")
            paramMap["mer_key"] = json.getString("mer_key")
            paramMap["mer_order_no"] = json.getString("mer_order_no")
            paramMap["create_time"] = json.getString("create_time")
            paramMap["order_amt"] = json.getString("order_amt")
            paramMap["notify_url"] = json.getString("notify_url")
            paramMap["create_ip"] = json.getString("create_ip")
            paramMap["store_id"] = json.getString("store_id")
            paramMap["pay_extra"] = json.getString("pay_extra")
            paramMap["accsplit_flag"] = json.getString("accsplit_flag")
            paramMap["sign_type"] = json.getString("sign_type")
            // activity_no and benefit_amount are optional. They join the signature fields only
            // when they have a non-empty value.
            if (!TextUtils.isEmpty(json.optString("activity_no"))) {
                paramMap["activity_no"] = json.getString("activity_no")
            }
            if (!TextUtils.isEmpty(json.optString("benefit_amount"))) {
                paramMap["benefit_amount"] = json.getString("benefit_amount")
            }

            /**
             * 将map参数排序
             */
            val entryList = MD5Utils.sortMap(paramMap)
            val stringBuilder = StringBuilder()
            /**
             * 遍历 拼接
             */
            for ((key, value) in entryList) {
                // Each entry adds key=value& in the order sortMap returns. The key=signKey pair is
                // added at the end.
                stringBuilder.append(key).append("=").append(value).append("&")
            }

            //拼接签名key
            stringBuilder.append("key").append("=").append(signKey)
            //签名使用服务端返回的sign
            json.put("sign", data.sign)
        } catch (e: Exception) {
            e.stackTrace
        }
        // Runs even when building failed part-way, so the cashier SDK receives whatever JSON was
        // built.
        PayUtil.CashierPay(this, json.toString())
    }

    /**
     * Starts a WeChat in-app payment from prepaid order data. If the installed WeChat reports a
     * SDK level below PAY_SUPPORTED_SDK_INT, nothing is sent and no message is shown.
     */
    fun wxPay(wechatInfo: WeChatBean) {
        //创建微信支付api
        val iwxapi = WXAPIFactory.createWXAPI(this,wechatInfo.data.appId,false)
        //判断支持微信支付
        val supportApi = iwxapi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
        if (supportApi) {
            try {
                val payReq = PayReq()
                payReq.appId = wechatInfo.data.appId
                payReq.partnerId = wechatInfo.data.partnerId
                payReq.prepayId = wechatInfo.data.prepayId
                payReq.nonceStr = wechatInfo.data.nonceStr
                payReq.timeStamp = wechatInfo.data.timeStamp
                payReq.packageValue = wechatInfo.data.packageValue
                payReq.sign = wechatInfo.data.sign
                payReq.extData = "app data" // optional
                showToastSuccess("正在为你调起支付")
                iwxapi.sendReq(payReq)
            } catch (e: Exception) {
                showToastFailure("异常："+e.message)
            }
        }
    }
    /**
     * Created on the thread that constructs the activity, so handleMessage runs on the UI thread
     * and can show toasts after payV2 has finished on a worker thread. Every outcome goes through
     * showToastSuccess. For example, result status "6001" shows 用户中途取消.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val pResult =
                            PayResult(msg.obj as Map<String?, String?>?) //解析 Alipay 同步返回
                    when (pResult.getResultStatus()) {
                        "9000" -> {
                            showToastSuccess("支付成功")//支付成功
                        }
                        "6001" -> {
                            showToastSuccess("用户中途取消")
                        }
                        "4000" -> {
                            showToastSuccess("订单支付失败")
                        }
                        "6002" -> {
                            showToastSuccess("网络连接异常")
                        }
                        else -> {
                            showToastSuccess("支付状态未知")
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPopListView() {
        bgAlpha(0.5f)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_order_payment, null)
        val resourceView = LayoutInflater.from(this).inflate(R.layout.activity_member, null)
        val payChannel = Ref.IntRef()
        view.findViewById<TextView>(R.id.op_time).text = "${mTime}天会员"
        // The discount line appears only when a discount is present and is not "0.00".
        if (vipDataBean.channel[0].discount != null && vipDataBean.channel[0].discount != "0.00"){
            view.findViewById<LinearLayout>(R.id.op_lin_reduction).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.op_pay_reduction).text = "立减" + vipDataBean.channel[0].discount + "元"
        }
        view.findViewById<TextView>(R.id.op_original_price).text = "¥" + StringUtil.ifMoney(mMoney)
        view.findViewById<TextView>(R.id.op_original_price).paint.isAntiAlias = true
        view.findViewById<TextView>(R.id.op_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setView(view)
            .size(WindowManager.LayoutParams.MATCH_PARENT, (UtilsHelper.getScreenHeight(this) * 0.5).toInt())
            .setOnDissmissListener { bgAlpha(1f) }
            .setAnimationStyle(com.module.base.R.style.PopAnimation)
            .create()
            .showAtLocation(resourceView, Gravity.BOTTOM, 0, 0)
        // The WeChat block runs first, and the Alipay block below may show the struck-through
        // original price again. When both are enabled, Alipay is preselected.
        if (vipDataBean.channel[0].is_pay_wx == 1) {
            view.findViewById<ImageView>(R.id.op_weChat_payment).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.op_weChat_payment_item).visibility = View.VISIBLE
            view.findViewById<View>(R.id.op_line).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.op_original_price).visibility = View.GONE
        }else{
            view.findViewById<ImageView>(R.id.op_weChat_payment).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.op_weChat_payment_item).visibility = View.GONE
            view.findViewById<View>(R.id.op_line).visibility = View.GONE
        }
        if (vipDataBean.channel[0].is_pay_ali == 1) {
            view.findViewById<ImageView>(R.id.op_aliPay).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.op_aliPay_item).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.op_original_price).visibility = View.VISIBLE
            // Only Alipay applies the discount. For example, mMoney "30" and discount "5.00" give
            // 25.0, which is passed to ifMoney as "25.0". The WeChat branch shows mMoney
            // unchanged.
            val price = mMoney.toDouble() - vipDataBean.channel[0].discount.toDouble()
            view.findViewById<Button>(R.id.op_button).text = "支付宝支付：" + StringUtil.ifMoney(price.toString()) + "元"
            view.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(price.toString())
            payChannel.element = 2
            view.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
        } else if (vipDataBean.channel[0].is_pay_wx == 1) {
            view.findViewById<ImageView>(R.id.op_aliPay).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.op_aliPay_item).visibility = View.GONE
            view.findViewById<View>(R.id.op_line).visibility = View.GONE
            view.findViewById<Button>(R.id.op_button).text = "微信支付：" + StringUtil.ifMoney(mMoney) + "元"
            view.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
            view.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(mMoney)
            payChannel.element = 1
        } else {
            view.findViewById<ImageView>(R.id.op_aliPay).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.op_aliPay_item).visibility = View.GONE
            view.findViewById<View>(R.id.op_line).visibility = View.GONE
            payChannel.element = 3
            view.findViewById<Button>(R.id.op_button).text = "暂停支付业务"
        }
        view.findViewById<LinearLayout>(R.id.op_pay_close).click(PopDismissAction(popupWindow, this))//关闭弹窗
        view.findViewById<LinearLayout>(R.id.op_aliPay_item).click(SelectAliPayAction(view, this, payChannel))
        view.findViewById<LinearLayout>(R.id.op_weChat_payment_item).click(SelectWeChatAction(view, this, payChannel))//微信支付
        // Closing, switching methods and confirming are separate actions that receive the popup,
        // this activity and the shared payChannel.
        view.findViewById<Button>(R.id.op_button)?.click(ConfirmPayAction(popupWindow, this, payChannel))
    }

    /**
     * PayTask.payV2 blocks while the Alipay flow runs, so it is called on a new thread. Its result
     * map is posted to mHandler under SDK_PAY_FLAG.
     */
    fun executePay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay =
                    PayTask(this@MemberActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable) //启动支付宝支付
        payThread.start()
    }

    /**
     * Opens a WeChat mini program using the app id and original id from the cashier result. The
     * path is pathUrl with "token_id=" and the tokenId appended, and miniProgramType must parse as
     * an Int or toInt throws.
     */
    fun startWxPay(context: Context, orderInfo: OrderInfo) {
        //获取appId
        val appId = orderInfo.wxAppId
        //创建微信api
        val wxapi = WXAPIFactory.createWXAPI(context, appId)
        //注册appId
        wxapi.registerApp(appId)
        //创建微信 小程序的请求req
        val req = WXLaunchMiniProgram.Req()
        //获取微信原始id
        req.userName = orderInfo.ghOriId
        //跳转的路径
        req.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId
        //小程序版本类型
        val miniProgramType = orderInfo.miniProgramType.toInt()
        req.miniprogramType = miniProgramType
        wxapi.sendReq(req)
    }

    /**
     * Handles results only when data is present and resultCode is RESULT_OK. A cashier result
     * (PAY_CODE) with a non-empty tokenId opens the mini program, and the other filled fields lead
     * to no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //支付回调处理
        if (data == null) return
        if (resultCode == RESULT_OK) {
            if (requestCode == PAY_CODE) {
                val orderInfo = data.getSerializableExtra("orderInfo") as OrderInfo
                if (!TextUtils.isEmpty(orderInfo.tokenId)) {
                    startWxPay(this@MemberActivity, orderInfo)
                } else if (!TextUtils.isEmpty(orderInfo.tradeNo) ||!TextUtils.isEmpty(orderInfo.sandTn)) {
                } else if (!TextUtils.isEmpty(orderInfo.tradeUrl)) {
                }
            } else if (requestCode == UNION_CODE) {
                // pay_result is matched without regard to case. For example, "SUCCESS" shows 支付成功,
                // and a missing or unknown value shows 支付异常 in a dialog.
                val extras = data.extras ?: return
                val result = extras.getString("pay_result")
                var msg = "支付异常"
                if (result != null) {
                    msg =
                            if (result.equals("success", ignoreCase = true)) "支付成功" else if (result.equals(
                                            "fail",
                                            ignoreCase = true
                                    )
                            ) "支付失败" else if (result.equals(
                                            "cancel",
                                            ignoreCase = true
                                    )
                            ) "用户取消支付" else "支付异常"
                }
                val builder = AlertDialog.Builder(this@MemberActivity)
                builder.setMessage(msg)
                builder.setInverseBackgroundForced(true)
                builder.setNegativeButton("确定") { dialog, which ->
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }
    }
    /**
     * Runs when a payment app sends the user back here. In login mode it re-checks membership
     * before looking at the returned data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (login == "login"){
            checkMember()
        }
        if (data == null) return
        data.getQueryParameter("payCode")//查询结果码
    }

    /**
     * Calls KeyBoardUtils.isSoftInputShow on every touch and then dispatches the event as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        KeyBoardUtils.isSoftInputShow(this)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * The system back key follows the same rule as the toolbar back button: in login mode it
     * clears the token and opens LoginActivity.
     */
    override fun onBackPressed() {
        if (login == "login") {
            SaveUtil.setToken(null)
            startActivity(Intent(this@MemberActivity, LoginActivity::class.java))
            finish()
        } else {
            finish()
        }
    }
    override fun setLayoutId(): Int = R.layout.activity_member
}
