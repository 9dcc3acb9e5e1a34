/*
 * Cancels host.subscribeId through PaySdk, retitles the host only on success, then shows content
 * unless the call throws.
 */
package app.subscribe

import com.base.subscribe.R
import com.tools.pay.PaySdk

class CancelSubscribeTask(private val host: AccountFragment) {

    suspend operator fun invoke() {
        val response = PaySdk.cancelSubscribe(host.subscribeId)
        if (response?.message?.isSuccess() == true) {
            host.binding?.titleView?.setText(R.string.str_close)
        }
        host.setContentVisible()
    }
}
