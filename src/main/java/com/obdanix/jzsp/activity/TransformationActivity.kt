/*
 * Converts an image file, given by path in the intent, to a chosen format. The screen shows the
 * image and the format taken from the "type" extra, a picker replaces that format with png, jpg,
 * bmp or webp, and saving routes bmp to convertBitmap2Bmp and every other format to saveBitmap.
 */
package com.obdanix.jzsp.activity

import android.graphics.BitmapFactory
import android.util.Log
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.module.base.base.BaseActivity
import com.module.base.utils.BitmapUtil
import com.module.base.utils.click
import com.obdanix.jzsp.R
import kotlinx.android.synthetic.main.activity_transformantion.*

/**
 * Describe:图片转换
 */
class TransformationActivity : BaseActivity() {
    var imgUrl = ""
    var type = ""
    var imgType = ""

    override fun init() {
        if (intent != null) {
            // Both the "imgUrl" and "type" extras must be present, because a missing one throws
            // here.
            imgUrl = intent.getStringExtra("imgUrl")!!
            type = intent.getStringExtra("type")!!
            text.text = type
            image.setImageBitmap(BitmapFactory.decodeFile(imgUrl))
            Log.e(TAG, "init: ++++++++++++${imgUrl}")
            // The last three characters of the path give the extension: "a.webp" gives "ebp",
            // mapped to "webp", "a.jpeg" gives "peg", mapped to "jpg", and "a.png" stays "png".
            val substring = imgUrl.substring(imgUrl.length - 3, imgUrl.length)
            val valuePng = if (substring == "ebp") {
                "webp"
            } else {
                substring
            }
            val imgType = if (valuePng == "peg") {
                "jpg"
            } else {
                valuePng
            }
        }
        // List order sets the picker indexes, from 0 for png to 3 for webp. typeList is declared
        // further down but is already built when the object is constructed, before init runs.
        typeList.add("png")
        typeList.add("jpg")
        typeList.add("bmp")
        typeList.add("webp")
        btn.click {
            val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                Log.d(TAG, "initView: +++++++++++++$options1")
                // Only the first picker level is used, and options1 indexes typeList directly.
                type = typeList[options1]
                text.text = typeList[options1]
            }.build<String>()
            pvOptions.setPicker(typeList, null, null)
            pvOptions.show()
        }
        ivReturn.click { finish() }
        tvTitle.text = "图片转换"
        save.click {
            if (type != "bmp") {
                BitmapUtil.saveBitmap(imgUrl, type)
            } else {
                BitmapUtil.convertBitmap2Bmp(imgUrl)
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_transformantion
    }

    private val typeList = ArrayList<String>()

}
