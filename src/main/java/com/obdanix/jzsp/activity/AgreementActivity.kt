/*
 * Shows one of four agreement pages in a WebView, chosen by the "type" string extra. initView
 * reads that extra and sets up the toolbar, whose back button calls onBackPressed. It then
 * configures the WebView and picks the toolbar title and the AgreementUtil URL for the matching
 * type, with the settings applied before loadUrl so the first load uses them.
 */
package com.obdanix.jzsp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.module.base.utils.click
import com.obdanix.jzsp.R
import com.obdanix.jzsp.utils.AgreementUtil
import kotlinx.android.synthetic.main.activity_agreement.*

class AgreementActivity : AppCompatActivity() {
    // Stays empty until initView reads the extra; an empty value matches no branch of the when
    // below.
    var  type: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")

    fun initView() {
        if(intent!=null){
            // The launching code must supply a "type" extra, because the !! throws if it is
            // absent.
            type=intent.getStringExtra("type")!!
        }
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, com.module.base.R.drawable.black_back))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        toolbar_title?.setTextColor(ContextCompat.getColor(this,R.color.black))
        toolbar_left_image_back?.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            onBackPressed()
        }
        webview.settings
            .apply {
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                displayZoomControls = false
                // Uses cached content whenever any exists, even if stale, and goes to the network
                // only otherwise.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
        // Any other type leaves the title unchanged and loads nothing, so the WebView stays blank.
        when(type) {
            "register"->{
                toolbar_title?.text= "\u6ce8\u518c\u534f\u8bae"
                webview!!.loadUrl(AgreementUtil.getRegister(this))
            }
            "private"->{
                toolbar_title?.text= "\u9690\u79c1\u534f\u8bae"
                webview!!.loadUrl(AgreementUtil.getPrivate(this))
            }
            "vip"->{
                toolbar_title?.text= "\u4f1a\u5458\u534f\u8bae"
                webview!!.loadUrl(AgreementUtil.getVipAgreement(this))
            }
            "vipExchange"->{
                toolbar_title?.text= "\u9080\u8bf7\u7801\u534f\u8bae"
                webview!!.loadUrl(AgreementUtil.getVipExchangeCode(this))
            }
        }

    }
}
