package com.obdanix.jzsp.fragment

import com.module.base.base.BaseFragment
import com.obdanix.jzsp.R

/**
 * A personal page: the header (tiktok_personal_home_header) over the works grid.
 */
class PersonalHomeFragment : BaseFragment() {

    override fun setLayoutId(): Int {
        return R.layout.tiktok_fragment_personal_home
    }

    override fun init() {
        // Added as a child fragment, so it follows this fragment's lifecycle. Each init call adds
        // another WorkFragment.
        childFragmentManager.beginTransaction().add(R.id.framelayout, WorkFragment()).commit()
    }
}
