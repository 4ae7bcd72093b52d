/*
 * Turns taps on eight views into a pick-one-file flow that hands the chosen file's path to another
 * activity. Every click first tests SaveUtil.getToken() with isNotNull and opens LoginActivity
 * when that fails. Otherwise it asks PermissionsUtil.getImg(activity) before building a
 * PhotoPickConfig picker. The picker's PhotoSelectCallback receives the chosen MediaData list and
 * starts one activity per item, passing the file path as an Intent extra. ivAdd routes to
 * VideoSaveActivity, tv1 to tv3 route to FrozenActivity with a category string, and
 * transformation1 to transformation4 route to TransformationActivity with a format string. The
 * handlers share no state and read the token and permission afresh on each tap.
 */
package com.obdanix.jzsp.fragment

import android.content.Intent

import com.module.base.base.BaseFragment
import com.module.base.utils.GlideImageLoader
import com.module.base.utils.PermissionsUtil
import com.module.base.utils.SaveUtil
import com.module.base.utils.isNotNull
import com.module.base.utils.click
import com.rain.crow.bean.MediaData
import com.rain.crow.controller.PhotoPickConfig
import com.rain.crow.impl.PhotoSelectCallback
import com.obdanix.jzsp.R
import com.obdanix.jzsp.activity.FrozenActivity
import com.obdanix.jzsp.activity.LoginActivity
import com.obdanix.jzsp.activity.TransformationActivity
import com.obdanix.jzsp.activity.VideoSaveActivity
import kotlinx.android.synthetic.main.fragment_img.*

class ImgFragment : BaseFragment() {
    // BaseFragment asks for the layout resource here. The synthetic view references used in init
    // (ivAdd, tv1 and the rest) come from this same fragment_img layout, so renaming a view id
    // there breaks the imports and the click bindings.
    override fun setLayoutId(): Int {
        return R.layout.fragment_img
    }

    // Registers every click handler once. Nothing else runs until a tap, so the token and
    // permission are checked at tap time rather than when the fragment starts.
    override fun init() {
       // Picks one file with mime type 2 and compression off, unlike the other seven handlers,
       // which all use mime type 1 with compression on.
       click(ivAdd){
           // A token that fails isNotNull sends the user to LoginActivity instead of the picker.
           // After that, this tap does nothing more.
           if (isNotNull(SaveUtil.getToken())){
               // When getImg returns false this handler does nothing further, so the picker opens
               // only on a later tap that passes the check.
               if (PermissionsUtil.getImg(activity)){
                   // Uses multi-pick mode but caps it with maxPickSize(1), and turns off the
                   // camera, circular clip and original-size option. The callback set at the end
                   // of the chain is what receives the result.
                   PhotoPickConfig.Builder(activity)
                       .imageLoader(GlideImageLoader())
                       .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                       .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                       .maxPickSize(1)
                       .setMimeType(2)
                       .showCamera(false)
                       .clipCircle(false)
                       .showOriginal(false)
                       .startCompression(false)
                       .setCallback(object : PhotoSelectCallback{
                           // Called with the items chosen in the picker. An empty list starts
                           // nothing, and each entry starts its own VideoSaveActivity.
                           override fun selectResult(list: ArrayList<MediaData>) {
                               for (i in list.indices){
                                   // Prefers cameraImagePath and falls back to originalPath only
                                   // when it is null. compressionPath is not read here, in step
                                   // with startCompression(false) on this builder.
                                   val path = if (list[i].cameraImagePath != null) {
                                       list[i].cameraImagePath
                                   } else {
                                       list[i].originalPath
                                   }
                                   // The path travels under the key "videoUrl", so
                                   // VideoSaveActivity must read that exact key. If both path
                                   // fields are null, the null is still put into the extra.
                                   val intent=Intent(activity,VideoSaveActivity::class.java)
                                   intent.putExtra("videoUrl",path)
                                   startActivity(intent)
                               }
                           }
                       }).build()
               }
           }else{
               // All eight handlers share this fallback: with no token, the click only opens
               // LoginActivity.
               startActivity(Intent(activity,LoginActivity::class.java))
           }
       }
       // tv1, tv2 and tv3 run the same compressed single-image pick. They differ only in the
       // category extra sent to FrozenActivity: "1", "2" or "3".
       click(tv1){
           if (isNotNull(SaveUtil.getToken())){
               if (PermissionsUtil.getImg(activity)){
                   PhotoPickConfig.Builder(activity)
                       .imageLoader(GlideImageLoader())
                       .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                       .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                       .maxPickSize(1)
                       .setMimeType(1)
                       .showCamera(false)
                       .clipCircle(false)
                       .showOriginal(false)
                       .startCompression(true)
                       .setCallback(object : PhotoSelectCallback{
                           // Each picked item sends its compressionPath, in step with
                           // startCompression(true) on this builder, so those two settings should
                           // be changed together.
                           override fun selectResult(list: ArrayList<MediaData>) {
                               for (i in list.indices){
                                   val intent=Intent(activity,FrozenActivity::class.java)
                                   intent.putExtra("imgUrl",list[i].compressionPath)
                                   // The category is passed as a String, not an Int, under the key
                                   // "category". tv2 and tv3 send "2" and "3" the same way.
                                   intent.putExtra("category","1")
                                   startActivity(intent)
                               }
                           }
                       }).build()
               }
           }else{
               startActivity(Intent(activity,LoginActivity::class.java))
           }
       }
       // Same as tv1, except the category extra is "2".
       click(tv2){
           if (isNotNull(SaveUtil.getToken())){
               if (PermissionsUtil.getImg(activity)){
                   PhotoPickConfig.Builder(activity)
                       .imageLoader(GlideImageLoader())
                       .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                       .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                       .maxPickSize(1)
                       .setMimeType(1)
                       .showCamera(false)
                       .clipCircle(false)
                       .showOriginal(false)
                       .startCompression(true)
                       .setCallback(object : PhotoSelectCallback{
                           override fun selectResult(list: ArrayList<MediaData>) {
                               for (i in list.indices){
                                   val intent=Intent(activity,FrozenActivity::class.java)
                                   intent.putExtra("imgUrl",list[i].compressionPath)
                                   intent.putExtra("category","2")
                                   startActivity(intent)
                               }
                           }
                       }).build()
               }
           }else{
               startActivity(Intent(activity,LoginActivity::class.java))
           }

       }
       // Same as tv1, except the category extra is "3".
       click(tv3){
           if (isNotNull(SaveUtil.getToken())){
               if (PermissionsUtil.getImg(activity)){
                   PhotoPickConfig.Builder(activity)
                       .imageLoader(GlideImageLoader())
                       .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                       .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                       .maxPickSize(1)
                       .setMimeType(1)
                       .showCamera(false)
                       .clipCircle(false)
                       .showOriginal(false)
                       .startCompression(true)
                       .setCallback(object : PhotoSelectCallback{
                           override fun selectResult(list: ArrayList<MediaData>) {
                               for (i in list.indices){
                                   val intent=Intent(activity,FrozenActivity::class.java)
                                   intent.putExtra("imgUrl",list[i].compressionPath)
                                   intent.putExtra("category","3")
                                   startActivity(intent)
                               }
                           }
                       }).build()
               }
           }else{
               startActivity(Intent(activity,LoginActivity::class.java))
           }
       }
        // transformation1 to transformation4 share one compressed single-image pick. Each passes
        // TransformationActivity a lowercase format name in the "type" extra: jpg, png, bmp or
        // webp respectively.
        click(transformation1){
            if (isNotNull(SaveUtil.getToken())){
                if (PermissionsUtil.getImg(activity)){
                    PhotoPickConfig.Builder(activity)
                        .imageLoader(GlideImageLoader())
                        .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(1)
                        .setMimeType(1)
                        .showCamera(false)
                        .clipCircle(false)
                        .showOriginal(false)
                        .startCompression(true)
                        .setCallback(object : PhotoSelectCallback{
                            override fun selectResult(list: ArrayList<MediaData>) {
                                for (i in list.indices){
                                    val intent=Intent(activity,TransformationActivity::class.java)
                                    // The compressed file's path goes under "imgUrl", the same key
                                    // FrozenActivity receives from tv1 to tv3.
                                    intent.putExtra("imgUrl",list[i].compressionPath)
                                    // This is the format string for this button; transformation2,
                                    // 3 and 4 send "png", "bmp" and "webp".
                                    intent.putExtra("type","jpg")
                                    startActivity(intent)
                                }
                            }
                        }).build()
                }
            }else{
                startActivity(Intent(activity,LoginActivity::class.java))
            }
        }
        // Same flow as transformation1, with type "png".
        click(transformation2){
            if (isNotNull(SaveUtil.getToken())){
                if (PermissionsUtil.getImg(activity)){
                    PhotoPickConfig.Builder(activity)
                        .imageLoader(GlideImageLoader())
                        .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(1)
                        .setMimeType(1)
                        .showCamera(false)
                        .clipCircle(false)
                        .showOriginal(false)
                        .startCompression(true)
                        .setCallback(object : PhotoSelectCallback{
                            override fun selectResult(list: ArrayList<MediaData>) {
                                for (i in list.indices){
                                    val intent=Intent(activity,TransformationActivity::class.java)
                                    intent.putExtra("imgUrl",list[i].compressionPath)
                                    intent.putExtra("type","png")
                                    startActivity(intent)
                                }
                            }
                        }).build()
                }
            }else{
                startActivity(Intent(activity,LoginActivity::class.java))
            }
        }
        // Same flow as transformation1, with type "bmp".
        click(transformation3){
            if (isNotNull(SaveUtil.getToken())){
                if (PermissionsUtil.getImg(activity)){
                    PhotoPickConfig.Builder(activity)
                        .imageLoader(GlideImageLoader())
                        .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(1)
                        .setMimeType(1)
                        .showCamera(false)
                        .clipCircle(false)
                        .showOriginal(false)
                        .startCompression(true)
                        .setCallback(object : PhotoSelectCallback{
                            override fun selectResult(list: ArrayList<MediaData>) {
                                for (i in list.indices){
                                    val intent=Intent(activity,TransformationActivity::class.java)
                                    intent.putExtra("imgUrl",list[i].compressionPath)
                                    intent.putExtra("type","bmp")
                                    startActivity(intent)
                                }
                            }
                        }).build()
                }
            }else{
                startActivity(Intent(activity,LoginActivity::class.java))
            }
        }
        // Same flow as transformation1, with type "webp".
        click(transformation4){
            if (isNotNull(SaveUtil.getToken())){
                if (PermissionsUtil.getImg(activity)){
                    PhotoPickConfig.Builder(activity)
                        .imageLoader(GlideImageLoader())
                        .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(1)
                        .setMimeType(1)
                        .showCamera(false)
                        .clipCircle(false)
                        .showOriginal(false)
                        .startCompression(true)
                        .setCallback(object : PhotoSelectCallback{
                            override fun selectResult(list: ArrayList<MediaData>) {
                                for (i in list.indices){
                                    val intent=Intent(activity,TransformationActivity::class.java)
                                    intent.putExtra("imgUrl",list[i].compressionPath)
                                    intent.putExtra("type","webp")
                                    startActivity(intent)
                                }
                            }
                        }).build()
                }
            }else{
                startActivity(Intent(activity,LoginActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment's behaviour depends only on the
         * login token and permission state at tap time.
         */
        fun newInstance(): ImgFragment {
            val fragment = ImgFragment()
            return fragment
        }
    }
}
