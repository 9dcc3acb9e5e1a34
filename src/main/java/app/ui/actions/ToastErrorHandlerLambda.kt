/*
 * Error handler that shows an unsubscribe-failed toast, ignoring the throwable and leaving the
 * screen unchanged.
 */
package app.ui.actions

import app.R
import app.media2.ToastUtils2
import app.ui2.AgreementActivity

class ToastErrorHandlerLambda(private val activity: AgreementActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ToastUtils2.showBottomToastRes(R.string.unsubscribe_failed)
    }
}
