/*
 * One shared Handler on the main looper; work posted to it runs on the main thread.
 */
package com.tools.pay

import android.os.Handler
import android.os.Looper

/** 主线程 Handler */
internal object MainHandlerHolder {
    val handler = Handler(Looper.getMainLooper())
}
