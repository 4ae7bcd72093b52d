package com.module.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.module.base.base.BaseApp

/**
 * Values kept across launches, in the app's SharedPreferences. A null token removes it.
 */
object SaveUtil {
    /**
     * The preferences are looked up on every access, so BaseApp.mContext must be set first; the
     * platform hands back the same instance for one name.
     */
    private val sp: SharedPreferences
        get() = BaseApp.mContext.getSharedPreferences("save", Context.MODE_PRIVATE)

    var token: String?
        @JvmName("token") get() = sp.getString("token", null)
        /**
         * apply writes to disk in the background, and a read right after already sees the new
         * value.
         */
        @JvmName("token") set(value) = sp.edit().putString("token", value).apply()

    /**
     * JvmName on the accessors keeps the property's JVM names from clashing with getToken and
     * setToken here.
     */
    fun getToken(): String? = token

    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * member_type of the user, as last answered by requestUser.
     */
    var member: Int
        get() = sp.getInt("member", 0)
        set(value) = sp.edit().putInt("member", value).apply()

    /**
     * Whether the privacy dialog has been accepted.
     */
    var `private`: Boolean
        get() = sp.getBoolean("private", false)
        set(value) = sp.edit().putBoolean("private", value).apply()

    /**
     * Screen height in pixels, 0 until the first activity stores it.
     */
    var maxSize: Int
        get() = sp.getInt("maxSize", 0)
        set(value) = sp.edit().putInt("maxSize", value).apply()

    /**
     * The channel's isAudit flag: set as isExamine, read as examine or getExamine().
     */
    var isExamine: Boolean
        get() = sp.getBoolean("examine", false)
        set(value) = sp.edit().putBoolean("examine", value).apply()

    /**
     * JvmName examine() keeps this getter from clashing with getExamine() below.
     */
    val examine: Boolean
        @JvmName("examine") get() = isExamine

    fun getExamine(): Boolean = isExamine
}
