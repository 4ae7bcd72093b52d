package com.module.base.utils

import android.os.SystemClock
import java.util.WeakHashMap

/**
 * Guards against repeated taps: doing(obj) lets an operation on obj through and refuses further
 * ones on the same obj until PERIOD ms have passed. Objects are held weakly.
 */
class ObjectOperateLock {
    /**
     * Keys compare by equals, and an entry goes away once its key is no longer reachable
     * elsewhere.
     */
    private val lastTimes = WeakHashMap<Any, Long>()

    fun doing(obj: Any): Boolean {
        // elapsedRealtime does not jump when the wall clock is changed.
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[obj]
        // A refused tap does not renew the time: taps at 0, 300 and 600 ms let through 0 and 600.
        if (last != null && now - last < PERIOD) return false
        lastTimes[obj] = now
        return true
    }

    companion object {
        const val PERIOD = 500L
    }
}
