/*
 * Hosts the three main tabs: a ViewPager shows RecommendFragment, ImgFragment and MeFragment, kept
 * in step with an XTabLayout whose titles come from titleList in the same order. Selecting page 0
 * or 1 posts a PauseVideoEvent on RxBus, with true and false respectively, and every selection is
 * recorded in curMainPage. Back presses use a two-second window: the first press either jumps from
 * page 1 to page 0 or shows an exit toast, and a second press within EXIT_TIME closes the
 * activity.
 */
package com.obdanix.jzsp.activity

import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.androidkun.xtablayout.XTabLayout
import com.module.base.base.BaseActivity
import com.module.base.base.CommPagerAdapter
import com.obdanix.jzsp.R
import com.obdanix.jzsp.adapter.TabFragmentAdapter
import com.obdanix.jzsp.data.PauseVideoEvent
import com.obdanix.jzsp.fragment.ImgFragment
import com.obdanix.jzsp.fragment.MainFragment
import com.obdanix.jzsp.fragment.MeFragment
import com.obdanix.jzsp.fragment.PersonalHomeFragment
import com.obdanix.jzsp.fragment.RecommendFragment
import com.obdanix.jzsp.utils.RxBus
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = "/tiktok/main")
class MainActivity: BaseActivity(){
    companion object{
        /**
         * Kept in the companion object, so one value is shared by all instances and readable
         * without a MainActivity reference.
         */
        var curMainPage = 0 // 当前Main的界面页

    }
    // Time of the last exit-toast press; it starts at 0, so the first back press always falls
    // outside the window.
    var lastTime: Long = 0
    lateinit var titleList: MutableList<String>
    val fragments = ArrayList<Fragment>()
    val mainFragment = MainFragment() //首页
    var recommendFragment = RecommendFragment() //推荐
    val imgFragment = ImgFragment()//图文
    val meFragment = MeFragment()//我的界面
    val personalHomeFragment = PersonalHomeFragment()//个人视频
    var pagerAdapter: CommPagerAdapter? = null
    override fun init() {
        titleList = ArrayList()
        titleList.add("首页")
        titleList.add("功能")
        titleList.add("我的")
        // Tab index i must match fragments[i], so titleList and the fragments list have to stay in
        // the same order.
        for (i in titleList.indices) {
            tabMainMenu.addTab(tabMainMenu.newTab().setText(titleList[i]))
        }
        fragments.add(recommendFragment)
        fragments.add(imgFragment)
        fragments.add(meFragment)
        viewPager.adapter = TabFragmentAdapter(fragments, titleList, supportFragmentManager, this)
        // With three pages, a limit of 3 keeps every page alive while switching.
        viewPager.setOffscreenPageLimit(fragments.size) /* 设置viewPager页面缓存 */
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) { //被选中
                curMainPage = pos //记录当前 Main的界面页
                // Page 2 posts no event, so whatever the last PauseVideoEvent set stays in effect
                // there.
                when (pos) {
                    0 -> {
                        RxBus.getDefault().post(PauseVideoEvent(true))
                    }
                    1 -> {
                        RxBus.getDefault().post(PauseVideoEvent(false))
                    }
                }
                // Keeps the tab highlight in step when the page changes by swiping rather than by
                // tapping a tab.
                tabMainMenu.getTabAt(curMainPage)!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        tabMainMenu.getTabAt(0)!!.select()
        tabMainMenu.setupWithViewPager(viewPager)
        tabMainMenu.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                viewPager.currentItem = tab!!.position
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onBackPressed() {
        // Example: on page 2, a press at t=10000 shows the toast and sets lastTime; a press at
        // t=11500 is 1500 ms later, not above 2000, so super closes. On page 1 the first press
        // only switches to page 0 and leaves lastTime unchanged.
        if (System.currentTimeMillis() - lastTime > EXIT_TIME) {
            if(viewPager.currentItem == 1){
                viewPager.currentItem = 0
            }else {
                Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
                lastTime = System.currentTimeMillis()
            }
        } else {
            super.onBackPressed()
        }
    }

    // Milliseconds, compared with differences of System.currentTimeMillis().
    val EXIT_TIME = 2000

}
