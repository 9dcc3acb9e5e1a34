/*
 * Debug lines are dropped unless enable is turned on; it starts off.
 */
package com.tools.pay.utils

import android.util.Log

/** SDK 日志，PayConfig.logEnable 打开时输出 */
object Logger {
    private const val TAG = "PaySdk"

    var enable = false

    fun d(msg: String) {
        if (enable) Log.d(TAG, msg)
    }
}
