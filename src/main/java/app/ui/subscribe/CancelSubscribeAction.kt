/*
 * A no-argument callable that asks the payment SDK to cancel the subscription in the fragment's
 * lifecycle scope and, on reported success, updates the renewal status text.
 */
package app.ui.subscribe

import androidx.lifecycle.lifecycleScope
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

class CancelSubscribeAction(
    private val fragment: SubscribeDetailFragment
): Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            PaySdk.cancelSubscribe()?.run {
                // A null result, null message or false flag all leave the text unchanged; the
                // binding is read through safe calls because the view may already be gone.
                message?.isSuccess()?.let { success ->
                    if(success) {
                        fragment.binding?.renewalStatus?.setText(2131820935)
                    }
                }
            }
        }
    }
}
