/*
 * Advances the driver's ViewPager2 one page, smoothly, per handler message, stopping at the
 * adapter's last item; every message counts as handled.
 */
package com.lib.banner

import android.os.Handler
import android.os.Message

class AutoPlayCallback(
    private val driver: BannerDriver,
    private val adapter: BannerAdapter<*>
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        val current = driver.viewPager.currentItem
        val next = current + 1
        if (next < adapter.itemCount) {
            driver.viewPager.setCurrentItem(next, true)
        }
        return true
    }
}
