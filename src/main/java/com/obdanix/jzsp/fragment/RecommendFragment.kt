package com.obdanix.jzsp.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.base.base.BaseFragment
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.PlayListActivity
import com.obdanix.jzsp.adapter.HomeVideoAdapter
import com.obdanix.jzsp.data.DataCreate
import com.obdanix.jzsp.data.PauseVideoEvent
import com.obdanix.jzsp.presenter.OnViewPagerListener
import com.obdanix.jzsp.utils.MyLayoutManager
import com.obdanix.jzsp.utils.RxBus
import com.obdanix.jzsp.widget.FullWindowVideoView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.tiktok_fragment_recommend.*

/**
 * Full-screen vertical feed of DataCreate.datas, one page per swipe. The page on screen plays its
 * clip in the one video view, which moves from page to page.
 */
class RecommendFragment : BaseFragment() {

    val adapter = HomeVideoAdapter()
    lateinit var layoutManager: MyLayoutManager
    lateinit var videoView: FullWindowVideoView
    // -1 matches no page, so the first playVideo(startPos) always runs.
    var curPlayPos = -1
    var curCover: View? = null
    var disposable: Disposable? = null

    override fun setLayoutId(): Int {
        return R.layout.tiktok_fragment_recommend
    }

    override fun init() {
        // One view for the whole feed; playVideo moves it into the page being played.
        videoView = FullWindowVideoView(activity, null)
        adapter.setActivity(requireActivity())
        adapter.setList(DataCreate.datas)
        layoutManager = MyLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = adapter
        // Opened from the works grid the feed starts at the tapped work; on Main it starts at 0.
        val startPos = if (activity is PlayListActivity) PlayListActivity.initPos else 0
        recyclerview.scrollToPosition(startPos)
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                playVideo(startPos)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {}

            override fun onPageSelected(position: Int, bottom: Boolean) {
                playVideo(position)
            }
        })
        // Disposed in onDestroyView, so each view lifetime keeps a single subscription.
        disposable = RxBus.getDefault().toObservable(PauseVideoEvent::class.java).subscribe {
            if (it.isPlayOrPause) videoView.start() else videoView.pause()
        }
    }

    fun playVideo(position: Int) {
        // onInitComplete and every idle scroll can report the same page again, and this skips the
        // repeat.
        if (position == curPlayPos) return
        // Returns before curPlayPos is set when the page is not laid out yet, so a later call for
        // the same position still plays.
        val itemView = layoutManager.findViewByPosition(position) ?: return
        curPlayPos = position
        // The page left behind shows its cover again.
        curCover?.visibility = View.VISIBLE
        val ivCover = itemView.findViewById<View>(R.id.iv_cover)
        curCover = ivCover
        (videoView.parent as ViewGroup?)?.removeView(videoView)
        // At index 0 the cover, like area and controls stay above the video.
        itemView.findViewById<ViewGroup>(R.id.rl_container).addView(videoView, 0)
        // The cover hides only once the clip is ready, so no black frame shows while it loads.
        videoView.setOnPreparedListener {
            it.isLooping = true
            ivCover.visibility = View.GONE
        }
        videoView.setVideoPath("android.resource://${requireActivity().packageName}/${DataCreate.datas[position].videoRes}")
        videoView.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }
}
