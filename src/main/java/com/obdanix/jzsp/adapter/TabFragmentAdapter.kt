package com.obdanix.jzsp.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the main screen: one fragment per tab, titled from titleList in the same order.
 */
class TabFragmentAdapter(
    private val fragments: List<Fragment>,
    private val titleList: List<String>,
    fm: FragmentManager,
    context: Context
) : FragmentPagerAdapter(fm) {

    /**
     * FragmentPagerAdapter keeps a fragment once added, so the list must not change order.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titleList must be at least as long as fragments, or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titleList[position]
}
