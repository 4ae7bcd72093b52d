package com.obdanix.jzsp

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.base.BaseApp

/**
 * The application named in the manifest: fills BaseApp's instance and context, then starts the
 * modules.
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // mContext must be set before anything reads SaveUtil, ApiConfig or StringUtil, which all
        // go through it.
        instance = this
        mContext = this
        initModuleApp(this)
        initModuleData(this)
    }

    override fun initModuleApp(application: Application?) {
        ARouter.init(application)
    }

    override fun initModuleData(application: Application?) {
    }
}
