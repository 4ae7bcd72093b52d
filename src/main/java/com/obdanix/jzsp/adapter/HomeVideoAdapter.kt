/*
 * Binds each VideoBean to a video item layout: the ControllerView gets the bean, Glide loads the
 * cover image, and the like view gets a click handler. Tapping like with a stored token calls
 * like() on the controller only if the item is not yet liked; without a token it opens
 * LoginActivity from mActivity, so setActivity must run before any such tap.
 */
package com.obdanix.jzsp.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.utils.SaveUtil
import com.module.base.utils.click
import com.module.base.utils.isNotNull
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.LoginActivity
import com.obdanix.jzsp.data.VideoBean
import com.obdanix.jzsp.view.ControllerView
import com.obdanix.jzsp.view.LikeView

class HomeVideoAdapter :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.tiktok_item_video),
    LoadMoreModule {

    var path = ""

    private var mOnItemClickListener: OnItemClickListener? = null
    lateinit var intent: Intent
    lateinit var mActivity: Activity
    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: VideoBean, data: String)
    }


    fun setActivity(activity: Activity) {
        this.mActivity = activity
    }

    /**
     * Runs on every bind, including for recycled holders, so the like handler is attached again
     * each time and acts on the item being bound now.
     */
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.getView<ControllerView>(R.id.controller).setVideoData(item)
        Glide.with(context).load(item.coverRes).into(holder.getView<ImageView>(R.id.iv_cover))

        //添加喜欢
        click(holder.getView<LikeView>(R.id.likeview)) {
            if (isNotNull(SaveUtil.token)) {//已登录
                if (!item.isLiked) {
                    holder.getView<ControllerView>(R.id.controller).like()
                }
            } else {//未登录
                // mActivity is lateinit, so if setActivity was never called this line throws
                // UninitializedPropertyAccessException.
                mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

}
