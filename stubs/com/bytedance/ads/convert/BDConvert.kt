// Stand-in for ByteDance's ad-conversion SDK (com.bytedance.ads.convert, not served by any
// registry): an ad service, so it only keeps the settings it is started with and reports nothing.
package com.bytedance.ads.convert

import android.content.Context
import app.convert.AppStatusConfig

object BDConvert {
    private var config: AppStatusConfig? = null

    @JvmStatic
    fun init(context: Context, config: AppStatusConfig) {
        this.config = config
    }

    fun getConfig(): AppStatusConfig? = config
}
