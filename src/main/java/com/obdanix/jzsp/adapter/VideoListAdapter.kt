/*
 * Binds each VideoBean to the same video layout as HomeVideoAdapter but loads the cover with Coil,
 * cross-fading it in and scaling it to fill. The like view's OnLikeListener calls like() on the
 * controller when a token is stored and the item is not yet liked; otherwise it starts
 * LoginActivity from the item view's own context, so no activity has to be supplied.
 */
package com.obdanix.jzsp.adapter

import android.content.Intent
import android.widget.ImageView
import coil.load
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.utils.SaveUtil
import com.module.base.utils.isNotNull
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.LoginActivity
import com.obdanix.jzsp.data.VideoBean
import com.obdanix.jzsp.view.ControllerView
import com.obdanix.jzsp.view.LikeView

class VideoListAdapter :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.tiktok_item_video),
    LoadMoreModule {
    var prePos = 0
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: VideoBean, data: String)
    }

    /**
     * The like listener is set again on each bind so that it acts on the item being bound now, not
     * on an earlier one from a recycled holder.
     */
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.getView<ControllerView>(R.id.controller).setVideoData(item)
        holder.getView<ImageView>(R.id.iv_cover).load(item.coverRes) {
            crossfade(true)
            scale(Scale.FILL)
        }
        //添加喜欢
        holder.getView<LikeView>(R.id.likeview).setOnLikeListener {
            if (isNotNull(SaveUtil.token)) {
                // Because of the isLiked check, liking an item that is already liked does nothing
                // here.
                if (!item.isLiked) {
                    holder.getView<ControllerView>(R.id.controller).like()
                }
            } else {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, LoginActivity::class.java))
            }
        }
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

}
