package com.module.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rain.crow.loader.ImageLoader

/**
 * Draws PhotoPick's grid cells with Glide; a video path shows one of its frames.
 */
class GlideImageLoader : ImageLoader {
    override fun displayImage(context: Context, path: String, imageView: ImageView) {
        // centerCrop fills the cell and cuts off whatever does not fit.
        Glide.with(context).load(path).centerCrop().into(imageView)
    }
}
