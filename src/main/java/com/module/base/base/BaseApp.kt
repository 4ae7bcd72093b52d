/*
 * Application base whose companion holds the app instance and context; both are lateinit, so
 * subclasses must assign them before use.
 */
package com.module.base.base

import android.app.Application
import android.content.Context

abstract class BaseApp : Application() {
    companion object {
        lateinit var instance: Application
        lateinit var mContext: Context
        var TAG: String = javaClass.simpleName
    }

    //各个模块初始化操作
    abstract fun initModuleApp(application: Application?)

    //各个模块初始化数据
    abstract fun initModuleData(application: Application?)
}
