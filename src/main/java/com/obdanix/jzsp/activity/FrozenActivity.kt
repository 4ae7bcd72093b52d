/*
 * Shows an image file and lets the user switch between the original and one filtered version, then
 * save the filtered one. Each button decodes the file from disk again, so filters never stack. The
 * filtered flag links the buttons: btn1 clears it, btn2 sets it, and save writes only when it is
 * set.
 */
package com.obdanix.jzsp.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.module.base.base.BaseActivity
import com.module.base.utils.BitmapUtil
import com.module.base.utils.click
import com.module.base.utils.toast
import com.obdanix.jzsp.R
import kotlinx.android.synthetic.main.activity_frozen.*

class FrozenActivity : BaseActivity() {
    var imgUrl: String = ""
    // Only read by btn2, where "1", "2" and "3" pick frozenBitmap, nostalgiaBitmap or
    // BitmapMonsaic, and any other value changes nothing.
    var category: String = "1"

    override fun setLayoutId(): Int {
        return R.layout.activity_frozen
    }

    // true once a filter has been applied, i.e. the shown image differs from the original file
    var filtered: Boolean = false
    override fun init() {
        if (intent != null) {
            imgUrl = intent.getStringExtra("imgUrl")!!
            category = intent.getStringExtra("category")!!
            image.setImageBitmap(BitmapFactory.decodeFile(imgUrl))
        }
        ivReturn.click {
            finish()
        }
        tvTitle.text="\u56fe\u7247\u6548\u679c"
        btn1.click {
            filtered=false
            image.setImageBitmap(BitmapFactory.decodeFile(imgUrl))
        }
        btn2.click {
            filtered=true
            when(category){
                "1"->{
                    image.setImageBitmap(BitmapUtil.frozenBitmap(BitmapFactory.decodeFile(imgUrl)))
                }
                "2"->{
                    image.setImageBitmap(BitmapUtil.nostalgiaBitmap(BitmapFactory.decodeFile(imgUrl)))
                }
                "3"->{
                    // A null result from BitmapMonsaic with size 30 keeps the current image and
                    // shows a toast instead.
                    if(BitmapUtil.BitmapMonsaic(BitmapFactory.decodeFile(imgUrl),30)!=null){
                       image.setImageBitmap(BitmapUtil.BitmapMonsaic(BitmapFactory.decodeFile(imgUrl),30))
                    }else{
                        toast(this,"\u8be5\u56fe\u7247\u65e0\u6cd5\u518d\u6b21\u5904\u7406")
                    }
                }
            }
        }
        save.click {
            if(filtered){
                // Saves the bitmap currently held by the ImageView, so the filtered image on
                // screen is what gets written.
                BitmapUtil.saveBitmap((image.drawable as BitmapDrawable).bitmap)
            }else{
                toast(this,"\u8fd9\u662f\u624b\u673a\u56fe\u7247\uff0c\u65e0\u9700\u4fdd\u5b58")
            }
        }
    }
}
