package com.obdanix.jzsp.activity

import com.module.base.base.BaseActivity
import com.module.base.utils.click
import com.module.base.utils.toast
import com.obdanix.jzsp.R
import kotlinx.android.synthetic.main.activity_video_save.*
import java.io.File

/**
 * Describe:视频保存
 */
class VideoSaveActivity : BaseActivity() {
    var videoUrl = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_video_save
    }

    override fun init() {
        // ImgFragment always sends the picked path; a missing "videoUrl" throws here.
        videoUrl = intent.getStringExtra("videoUrl")!!
        tvTitle.text = "视频保存"
        ivReturn.click { finish() }
        jz_video.setVideoPath(videoUrl)
        jz_video.start()
        save.click {
            // A copy under a new name, in the folder PhotoPick keeps its pictures in.
            val video = File(videoUrl)
            // A null options object throws here; imagePath names the target folder.
            val dir = File(getPhotoPickOptions(this)!!.imagePath)
            dir.mkdirs()
            // copyTo does not overwrite, so an existing file of that name throws
            // FileAlreadyExistsException. The source's extension is kept: "a.mp4" becomes
            // "<ms>.mp4".
            val copy = video.copyTo(File(dir, "${System.currentTimeMillis()}.${video.extension}"))
            toast(this, "已保存到${copy.absolutePath}")
        }
    }
}
