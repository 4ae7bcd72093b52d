/*
 * Shows a RecommendFragment added once into the framelayout container, and exposes initPos as a
 * shared static position for Java callers.
 */
package com.obdanix.jzsp.activity

import com.module.base.base.BaseActivity
import com.obdanix.jzsp.R
import com.obdanix.jzsp.fragment.RecommendFragment

class PlayListActivity : BaseActivity() {


    override fun setLayoutId(): Int {
        return R.layout.tiktok_activity_play_list
    }

    companion object {
        @JvmField
        var initPos = 0
    }

    override fun init() {
        supportFragmentManager.beginTransaction().add(R.id.framelayout, RecommendFragment()).commit()
    }
}
