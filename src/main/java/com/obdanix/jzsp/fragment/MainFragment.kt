/*
 * Subclasses BaseFragment, overriding the layout-id and init hooks it declares.
 */
package com.obdanix.jzsp.fragment

import com.module.base.base.BaseFragment

class MainFragment : BaseFragment() {
    override fun setLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun init() {
        TODO("Not yet implemented")
    }
}
