/*
 * Suspends on querySubscribeInfo and returns true only for renewalStatus 1. A null info yields
 * false.
 */
package app.ui.actions

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo

// True when the queried subscription has renewal status 1.
class SubscribeStatusCheck : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        var renewing = false
        val info: SubscribeInfo? = PaySdk.querySubscribeInfo()
        if (info != null) {
            renewing = info.renewalStatus == 1
        }
        return renewing
    }
}
