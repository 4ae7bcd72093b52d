/*
 * Shows a vertically paged feed of videos fetched from the server, playing the page the layout
 * manager selects and stopping the one it leaves. init starts the request, installs
 * MyLayoutManager and a VideoPlayAdapter over videolist, then wires the listeners. Page callbacks
 * drive releaseVideo and playVideo by child index. A per-item touch handler counts taps in a
 * half-second window to toggle playback or set a like. The request's success callback replaces
 * videolist and hands it to the adapter, so the scroll and tap handlers index whichever list
 * arrived last.
 */
package com.obdanix.jzsp.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.module.base.ApiConfig
import com.module.base.base.BaseFragment
import com.module.base.utils.Logger
import com.module.base.utils.StringUtil
import com.module.base.utils.okhttp.OkHttpUtils
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.MyMainActivity
import com.obdanix.jzsp.adapter.VideoPlayAdapter
import com.obdanix.jzsp.data.VideosBean
import com.obdanix.jzsp.data.VideosBean.DataBean
import com.obdanix.jzsp.presenter.OnViewPagerListener
import com.obdanix.jzsp.utils.MyLayoutManager
import com.obdanix.jzsp.widget.FullWindowVideoView
import kotlinx.android.synthetic.main.fragment_video.*
import org.json.JSONObject
import java.util.ArrayList

class VideoFragment : BaseFragment() {
    /**
     * Created in init and given the fetched list again when the request succeeds.
     */
    lateinit var mAdapter: VideoPlayAdapter
    /**
     * Scrolled to when initListener runs; starts at 0.
     */
    var pos: Int = 0
    var mVideo: DataBean? = null // 当前播放视频
    /**
     * Starts empty and is replaced, not mutated, by getHomeVideo; the scroll and tap handlers
     * index into it by adapter position.
     */
    var videolist: List<DataBean> = ArrayList()
    var myLayoutManager: MyLayoutManager? = null

    companion object {
        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    @SuppressLint("WrongConstant")
    override fun init() {
        getHomeVideo()
        myLayoutManager = MyLayoutManager(activity as MyMainActivity, LinearLayoutManager.VERTICAL, false)
        rlv_play_video.layoutManager = myLayoutManager
        mAdapter = VideoPlayAdapter(activity as MyMainActivity, videolist)
        rlv_play_video.adapter = mAdapter
        initListener()
    }

    fun initListener() {
        rlv_play_video.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("WrongConstant")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.apply {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // Records the last visible item as the current video; with one page on screen
                    // this is the page settling into view.
                    mVideo = videolist.get(findLastVisibleItemPosition)
                }
            }
        })

        rlv_play_video.scrollToPosition(pos)
        myLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {}
            // releaseVideo takes a child index, not an adapter position: isNext releases child 0,
            // otherwise child 1.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                releaseVideo(if (isNext) 0 else 1)
            }

            override fun onPageSelected(position: Int, bottom: Boolean) {
                // Always plays child 0, the first attached child, whatever position is reported.
                playVideo(0)
            }
        })

        mAdapter.setOnItemClickListener(object : VideoPlayAdapter.OnItemClickListener {
            // The handler, timeout and clickCount belong to this one listener, so every bound item
            // shares them and taps on different items add to the same count.
            var handler: Handler = Handler()
            var timeout: Int = 500
            var clickCount = 0

            // Called for each bound item: clicks on it bump clickCount and a touch opens a 500 ms
            // window, after which one click toggles play/pause and two or more mark a like.
            override fun onItemClick(view: View, position: Int) {
                view.setOnClickListener { clickCount++ }
                val surfaceView: FullWindowVideoView = view.findViewById(R.id.surface_view)
                view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Every ACTION_DOWN posts a check, and the first one to run clears the
                        // others with removeCallbacksAndMessages, so a burst of taps is judged
                        // once. Example: two taps 200 ms apart leave clickCount at 2 when the
                        // first check runs at 500 ms, so it counts as a like and the second check
                        // is dropped.
                        handler.postDelayed({
                            // A window still open when the fragment's view is gone does nothing.
                            if (this@VideoFragment.view == null) return@postDelayed
                            if (clickCount == 1) {
                                if (surfaceView.isPlaying) {
                                    surfaceView.pause()
                                    iv_video_play.visibility = View.VISIBLE
                                } else {
                                    iv_video_play.visibility = View.GONE
                                    surfaceView.setOnPreparedListener{}
                                    // On info the player is set to loop and scale to fit;
                                    // returning false leaves the event unconsumed.
                                    surfaceView.setOnInfoListener { mp, what, extra ->
                                        mp.apply {
                                            setLooping(true)
                                            setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                                        }

                                        false
                                    }
                                    surfaceView.start()
                                }
                            } else if (clickCount >= 2) {
                                val bean = videolist[position]
                                // Only ever turns the like on; double tapping an item that is
                                // already liked changes nothing.
                                if (!bean.like) {
                                    bean.like = !bean.like
                                    view.findViewById<ImageView>(R.id.follow).setSelected(bean.like)
                                }
                            }
                            handler.removeCallbacksAndMessages(null)
                            clickCount = 0
                        }, timeout.toLong())
                    }
                    // Returning false lets the touch reach the click listener, which is what
                    // increments clickCount.
                    false
                }
            }
        })
    }

    fun praiseMethod(position: Int) {
        iv_user_follow.setImageResource(R.mipmap.ic_love_red)
    }

    /**
     * Stops the child's player and fades its cover back to full opacity over the stopped frame.
     */
    fun releaseVideo(index: Int) {
        val itemView: View? = rlv_play_video.getChildAt(index)
        val player: FullWindowVideoView?=itemView?.findViewById(R.id.surface_view)
        val ivPlayStatus: ImageView = itemView!!.findViewById(R.id.iv_video_cover)
        player!!.stopPlayback()
        ivPlayStatus.animate().alpha(1f).start()

    }

    /**
     * The cover fades out only when the player reports info, not at start(), so it stays up until
     * playback produces output.
     */
    fun playVideo(position: Int) {
        val itemView: View = rlv_play_video.getChildAt(position)
        val player: FullWindowVideoView?=itemView?.findViewById(R.id.surface_view)
        val ivPlayStatus: ImageView = itemView!!.findViewById(R.id.iv_video_cover)
        player!!.setOnInfoListener { mp, what, extra ->
            mp.setLooping(true)
            ivPlayStatus.animate().alpha(0f).start()
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            false
        }
        player!!.start()
        // Hides the shared play icon that a single-tap pause left visible.
        if (iv_video_play.visibility == View.VISIBLE) {
            iv_video_play.visibility = View.GONE
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_video
    }

    /**
     * Posts app_id, page 1 and the build flavor as JSON. On success the parsed data list becomes
     * videolist and goes to the adapter; on error only a log line is written.
     */
    fun getHomeVideo() {
        val json = JSONObject()
        json.put("app_id", 432)
        json.put("page", 1)
        json.put("channel", StringUtil.getFlavor())
        Logger.d("test", "getHomePdf++++++++++++++ json:$json")
        OkHttpUtils.getInstance().postJson(ApiConfig.getVideo, json.toString(), object : OkHttpUtils.HttpCallBack {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "getHomeVideo+++++++++++++++++ data:$data");
                val bean = Gson().fromJson(data.toString(), VideosBean::class.java)
                // A null parse leaves the current list and adapter untouched.
                if (bean != null) {
                    videolist=bean.data
                    mAdapter.setList(videolist)
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "getHomePdf+++++++++++++ meg:$meg")
            }
        })
    }


}
