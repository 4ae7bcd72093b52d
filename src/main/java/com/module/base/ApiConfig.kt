package com.module.base

import com.module.base.base.BaseApp
import java.util.Properties

/**
 * Back-end endpoints, all on one base URL: the system property api.base.url when it is set (tests
 * point it at their own server), else api.base.url from the shipped assets/app.properties. The
 * base is read on every use, so a property set later still takes effect.
 */
object ApiConfig {
    /**
     * Read once, on first use, so BaseApp.mContext must already be set by then; a missing asset
     * throws here.
     */
    private val shipped: String by lazy {
        Properties().apply { BaseApp.mContext.assets.open("app.properties").use { load(it) } }
            .getProperty("api.base.url")
    }
    /**
     * The system property wins on every read, so the shipped file is opened only while the
     * property is unset.
     */
    private val base: String get() = System.getProperty("api.base.url") ?: shipped

    /**
     * Each endpoint is base followed by its name, so base must end with its own separator: base
     * "x/" gives "x/requestOpenTime".
     */
    val requestOpenTime get() = base + "requestOpenTime"
    val requestUser get() = base + "requestUser"
    val getUser get() = base + "getUser"
    val getChannel get() = base + "getChannel"
    val getCode get() = base + "getCode"
    val getLogin get() = base + "getLogin"
    val requestTourist get() = base + "requestTourist"
    val setExchange get() = base + "setExchange"
    val requestLogout get() = base + "requestLogout"
    val getVipList get() = base + "getVipList"
    val getVipSet get() = base + "getVipSet"
    val getVipData get() = base + "getVipData"
    val setPayType get() = base + "setPayType"
    val getPayItem get() = base + "getPayItem"
    val setOrder get() = base + "setOrder"
    val requestConfig get() = base + "requestConfig"
    val getVideo get() = base + "getVideo"
}
