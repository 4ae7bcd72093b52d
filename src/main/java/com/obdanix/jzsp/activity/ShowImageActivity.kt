/*
 * Loads the "res" intent extra into ivHead with Glide, using the app context, and closes the
 * screen when the image is tapped. With no extra, nothing is loaded.
 */
package com.obdanix.jzsp.activity

import com.bumptech.glide.Glide
import com.module.base.base.BaseActivity
import com.module.base.base.BaseApp
import com.obdanix.jzsp.R
import kotlinx.android.synthetic.main.tiktok_activity_show_image.*

class ShowImageActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.tiktok_activity_show_image
    }

    override fun init() {
        ivHead.setOnClickListener { finish() }
        val res = intent.extras?.get("res")
        if (res != null) {
            Glide.with(BaseApp.mContext).load(res).into(ivHead)
        }
    }
}
