/*
 * Cancels the subscription through PaySdk and reports whether the call succeeded.
 */
package app.ui.actions

import com.tools.pay.PaySdk
import app.ui2.AgreementActivity

class CancelSubscribeSuspendLambda(private val activity: AgreementActivity) {
    suspend operator fun invoke(): Boolean {
        val result = PaySdk.cancelSubscribe()
        // A null result or null message yields false.
        val success = result?.message?.isSuccess() ?: false
        return success
    }
}
