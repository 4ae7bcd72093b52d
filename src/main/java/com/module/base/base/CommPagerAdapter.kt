/*
 * Pager adapter serving a fixed fragment list, with each page's title taken from the array at the
 * same index.
 */
package com.module.base.base

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

public class CommPagerAdapter(
    fm: FragmentManager?, val items:ArrayList<out Fragment>,val mTitles:Array<String>
) : FragmentStatePagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getCount(): Int {
        return if (items.size == 0) 0 else items.size
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Returning null saves no page state.
     */
    override fun saveState(): Parcelable? {
        return null
    }


}
