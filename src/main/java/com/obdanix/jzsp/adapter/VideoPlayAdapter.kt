package com.obdanix.jzsp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obdanix.jzsp.data.VideosBean.DataBean
import com.obdanix.jzsp.databinding.ItemVideoPlayBinding

/**
 * Full-screen pages of the MyMainActivity feed: video, cover, author avatar and like state. Each
 * bound page is handed to the OnItemClickListener, which sets up its tap handling.
 */
class VideoPlayAdapter(private val context: Context, private var list: List<DataBean>) :
    RecyclerView.Adapter<VideoPlayAdapter.ViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(val binding: ItemVideoPlayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflated against parent but not attached; RecyclerView attaches the view itself.
         */
        return ViewHolder(ItemVideoPlayBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.surfaceView.setVideoPath(item.video_url)
        // A recycled page shows its cover again until its video plays.
        holder.binding.ivVideoCover.alpha = 1f
        // Glide cancels the earlier load into the same view, so a recycled page does not get its
        // old cover late.
        Glide.with(context).load(item.cover).into(holder.binding.ivVideoCover)
        Glide.with(context).load(item.avatar).into(holder.binding.ivUserAvatar)
        // Set on every bind so that a recycled page does not keep the previous like state.
        holder.binding.follow.isSelected = item.like
        // Called on every bind, not on taps, with the page view and position so the listener can
        // attach its handlers. With no listener set, pages get no tap handling.
        mOnItemClickListener?.onItemClick(holder.itemView, position)
    }

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<DataBean>) {
        this.list = list
        // Every page rebinds, so positions kept from before refer to the new list.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Pages bound before this call miss the listener until they are bound again.
        mOnItemClickListener = listener
    }
}
