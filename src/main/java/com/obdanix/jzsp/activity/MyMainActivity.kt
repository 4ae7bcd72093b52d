/*
 * Shows two pages in a ViewPager tied to the tab bar, with the video page at index 0 and the image
 * page at index 1, and records which page is selected. The back key first returns from page 1 to
 * page 0. On page 0 it asks for a second press, and a second press within EXIT_TIME milliseconds
 * exits.
 */
package com.obdanix.jzsp.activity

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.module.base.base.BaseActivity
import com.module.base.base.CommPagerAdapter
import com.obdanix.jzsp.R
import com.obdanix.jzsp.fragment.ImgFragment
import com.obdanix.jzsp.fragment.MainFragment
import com.obdanix.jzsp.fragment.VideoFragment
import kotlinx.android.synthetic.main.activity_main.*

class MyMainActivity : BaseActivity() {

    private var pagerAdapter: CommPagerAdapter? = null
    // Order sets the page index: videoFragment is page 0 and imgFragment is page 1, matched by
    // position to the titles passed to the adapter.
    private val fragments = ArrayList<Fragment>()
    private val mainFragment = MainFragment()
    private var imgFragment = ImgFragment()
    private var videoFragment = VideoFragment()

    private val EXIT_TIME = 2000
    // Starts at 0, so the first back press always falls outside the window because the current
    // time minus 0 is far above 2000.
    private var lastTime: Long = 0
    var curPage = 1

    override fun init() {
        fragments.add(videoFragment)
        fragments.add(imgFragment)

        tabMainMenu.addTab(tabMainMenu.newTab().setText("首页"))
        tabMainMenu.addTab(tabMainMenu.newTab().setText("我"))
        pagerAdapter = CommPagerAdapter(
            supportFragmentManager, fragments,
            arrayOf("首页", "我")
        )
        viewPager.adapter = pagerAdapter
        // With an adapter set, TabLayout rebuilds its tabs from the adapter's page titles, so the
        // titles passed to CommPagerAdapter are the ones shown.
        tabMainMenu.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // curPage starts at 1 but holds the 0-based index once any page has been selected.
                curPage = position
            }
        })
    }

    override fun setLayoutId(): Int = R.layout.activity_main

    // Example: on page 0 at t=10000 with lastTime 0, the gap is over 2000, so the toast shows and
    // lastTime becomes 10000. A press at 11500 is only 1500 later and exits. On page 1 the key
    // moves to page 0 and leaves lastTime unchanged.
    override fun onBackPressed() {
        //退出
        if (System.currentTimeMillis() - lastTime > EXIT_TIME) {
            if (viewPager.currentItem == 1) {
                viewPager.currentItem = 0
            } else {
                Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
                lastTime = System.currentTimeMillis()
            }
        } else {
            super.onBackPressed()
        }
    }

    private var curMainPage: Int = 0

    companion object {
        var curMainPage: Int = 0
    }
}
