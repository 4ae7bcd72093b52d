/*
 * Shows the entries of DataCreate.datas in a three-column grid through WorkAdapter, built when the
 * base fragment calls init after inflating tiktok_fragment_work.
 */
package com.obdanix.jzsp.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.module.base.base.BaseFragment
import com.obdanix.jzsp.R
import com.obdanix.jzsp.adapter.WorkAdapter
import com.obdanix.jzsp.data.DataCreate
import kotlinx.android.synthetic.main.tiktok_fragment_work.*

class WorkFragment : BaseFragment() {

    // Null until init runs.
    var workAdapter: WorkAdapter? = null

    override fun setLayoutId(): Int {
        return R.layout.tiktok_fragment_work
    }

    override fun init() {
        recyclerview.layoutManager = GridLayoutManager(activity, 3)

        workAdapter = WorkAdapter(activity, DataCreate.datas)
        recyclerview.adapter = workAdapter
    }


}
