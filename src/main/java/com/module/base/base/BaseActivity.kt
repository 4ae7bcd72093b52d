/*
 * Provides a shared base for activities: onCreate sets up the photo picker, inflates the layout a
 * subclass names, binds its views with ButterKnife, then hands over to the subclass's init.
 * Helpers fill a toolbar sized for the status bar, change system bars and window flags, and show a
 * loading dialog or toast. Only one dialog and one toast are held at a time, each kept in a
 * private field and replaced on every call. The ButterKnife binding made in onCreate is released
 * in onDestroy.
 */
package com.module.base.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.module.base.R
import com.module.base.utils.DensityUtil
import com.module.base.utils.ObjectOperateLock
import com.module.base.utils.SaveUtil
import com.module.base.utils.StatusBarUtils
import com.mumu.dialog.MMLoading
import com.mumu.dialog.MMToast
import com.rain.crow.PhotoPick
import com.rain.crow.PhotoPickOptions

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The runtime subclass's simple name, so log lines name the concrete activity.
     */
    val TAG: String = javaClass.simpleName
    var unbinder: Unbinder? = null
    private var mmToast: MMToast? = null
    private var mmLoading: MMLoading? = null
    /**
     * Created on first access only, so an activity that never touches operateLock never builds
     * one.
     */
    val operateLock by lazy { ObjectOperateLock() }

    abstract fun setLayoutId(): Int
    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only while still zero, so the first activity created stores its screen height
        // in pixels and later ones leave the value alone.
        if (SaveUtil.maxSize == 0) {
            SaveUtil.maxSize = resources.displayMetrics.heightPixels
        }
        // Runs before init, so the picker is already configured when a subclass's init runs.
        PhotoPick.init(this, getPhotoPickOptions(this))
        // The layout must be set before ButterKnife.bind looks views up in it, and init runs after
        // binding so subclass code can use the bound fields.
        setContentView(setLayoutId())
        unbinder = ButterKnife.bind(this)
        init()
        StatusBarUtils.setWindowStatusTransparent(this)
    }

    /**
     * Every lookup is null-checked, so a layout missing one of these ids just skips that part. The
     * default isBack sets the black back icon and makes it call onBackPressed. Passing null leaves
     * the back button untouched, and another lambda replaces that setup.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    open fun setTop(
        title: String, subTitle: Any? = null, isBack: (() -> Unit)? = {
            findViewById<ImageButton?>(R.id.toolbar_left_image_back)?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.black_back
                )
            )
            findViewById<ImageButton?>(R.id.toolbar_left_image_back)?.setOnClickListener {
                onBackPressed()
            }
        }
    ) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        findViewById<TextView>(R.id.toolbar_title)?.isSelected = true
        // Outside a small window the toolbar height becomes the status bar height plus
        // DensityUtil.dip2px of 44; a 72 px status bar plus a result of 132 gives 204 px.
        if (!DensityUtil.isSmallWindow(this)) {
            val params = findViewById<Toolbar?>(R.id.toolbar)?.layoutParams
            params?.height = StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 44)
            findViewById<Toolbar?>(R.id.toolbar)?.layoutParams = params
        }
        isBack?.invoke()
        // A String shows the text subtitle, an Int is used as a drawable resource id for the
        // image, and any other value, null included, hides both views.
        when (subTitle) {
            is String -> {
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.VISIBLE
                findViewById<TextView?>(R.id.toolbar_subtitle)?.text = subTitle
            }
            is Int -> {
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.VISIBLE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.setImageResource(subTitle)
            }
            else -> {
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
            }
        }
    }

    open fun getPhotoPickOptions(context: Context?): PhotoPickOptions? {
        val options = PhotoPickOptions()
        // Images and other files share one path, the public Tools folder on external storage. The
        // trailing slash lets file names be appended directly.
        val dir = Environment.getExternalStoragePublicDirectory("Tools")
        val path = dir.absolutePath.plus("/")
        options.imagePath = path
        options.filePath = path
        options.photoPickAuthority = "com.module.base.fileprovider"
        options.photoPickThemeColor = R.color.img_color
        return options
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder!!.unbind()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setSystemBarColor(@ColorInt color: Int) {
        ImmersionBar.with(this).statusBarColorInt(color).init()
    }

    fun hideStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Zero means no enter animation; like any pending transition, this only takes effect when
     * called right after startActivity or finish.
     */
    fun setExitAnimation(animId: Int) {
        overridePendingTransition(0, animId)
    }

    fun setFullScreen() {
        ImmersionBar.with(this).init()
    }

    /**
     * Window alpha runs from 0 (transparent) to 1 (opaque), and the attributes must be assigned
     * back for the window to apply the change.
     */
    open fun bgAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Any held dialog is dismissed and a new one built on each call. Neither the back key nor a
     * touch outside can close it, so each show needs a matching hideLoading.
     */
    open fun showLoading() {
        when (mmLoading) {
            null -> mmLoading =
                MMLoading.Builder(this).setMessage("加载中...").setCancelable(false)
                    .setCancelOutside(false)
                    .create()
            else -> {
                mmLoading!!.dismiss()
                mmLoading =
                    MMLoading.Builder(this).setMessage("加载中...").setCancelable(false)
                        .setCancelOutside(false)
                        .create()
            }
        }
        mmLoading!!.show()
    }

    open fun showLoading(msg: String?) {
        when (mmLoading) {
            null -> mmLoading =
                MMLoading.Builder(this).setMessage(msg).setCancelable(false)
                    .setCancelOutside(false)
                    .create()
            else -> {
                mmLoading!!.dismiss()
                mmLoading =
                    MMLoading.Builder(this).setMessage(msg).setCancelable(false)
                        .setCancelOutside(false)
                        .create()
            }
        }
        mmLoading!!.show()
    }

    /**
     * Does nothing before the first showLoading or when the dialog is already closed.
     */
    open fun hideLoading() {
        mmLoading?.apply {
            if (isShowing)
                dismiss()
        }
    }

    /**
     * The held toast is cancelled before a new one is built, so only the newest is kept and shown.
     */
    open fun showToastSuccess(msg: String?) {
        when (mmToast) {
            null -> mmToast = MMToast.Builder(this).setMessage(msg).setSuccess(true).create()
            else -> {
                mmToast!!.cancel()
                mmToast = MMToast.Builder(this).setMessage(msg).setSuccess(true).create()
            }
        }
        mmToast?.show()
    }

    open fun showToastFailure(msg: String?) {
        when (mmToast) {
            null -> mmToast = MMToast.Builder(this).setMessage(msg).setSuccess(false).create()
            else -> {
                mmToast!!.cancel()
                mmToast = MMToast.Builder(this).setMessage(msg).setSuccess(false).create()
            }
        }
        mmToast?.show()
    }
}
