/*
 * A Handler bound to the constructing thread's looper that ignores every message it receives.
 */
package com.obdanix.jzsp.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

class MemberHandler : Handler() {
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
        // no messages are handled
    }
}
