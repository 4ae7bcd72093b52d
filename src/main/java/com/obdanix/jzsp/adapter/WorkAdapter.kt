package com.obdanix.jzsp.adapter

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.PlayListActivity
import com.obdanix.jzsp.data.VideoBean

/**
 * Grid cells of the works list: cover and like count. A tap opens the feed at that work.
 */
class WorkAdapter(activity: Activity?, datas: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.tiktok_item_work, datas) {

    init {
        setOnItemClickListener { _, _, position ->
            PlayListActivity.initPos = position
            // A null activity throws on the tap, not when the adapter is made.
            activity!!.startActivity(Intent(activity, PlayListActivity::class.java))
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // coverRes is a drawable resource id and is shown as it is.
        holder.setImageResource(R.id.iv_cover, item.coverRes)
        holder.setText(R.id.tv_likecount, item.likeCount.toString())
    }
}
