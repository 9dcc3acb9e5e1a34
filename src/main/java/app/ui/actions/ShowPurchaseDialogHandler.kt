/*
 * Handles a click from the purchase dialog. Offline, it only shows a toast. Online, it wraps the
 * cancel-subscription call in a CoroutineCallbacks with success and error handlers, then launches
 * it on the host's lifecycleScope, which ties the work to the activity's lifecycle.
 */
package app.ui.actions

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import app.ui2.AgreementActivity
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.AppContextHolder
import app.media2.NetworkUtils
import app.media2.StateCollectLambda
import app.media2.ToastUtils2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ShowPurchaseDialogHandler(private val host: AgreementActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
            ToastUtils2.showBottomToastRes(2131820901)
        } else {
            val callbacks = CoroutineCallbacks<Boolean>()
            // On the JVM a suspend lambda with no parameters is a function taking a Continuation,
            // so this cast fits the block's type. The generic types cannot be checked at runtime,
            // hence the suppression.
            @Suppress("UNCHECKED_CAST")
            callbacks.block = suspend { CancelSubscribeSuspendLambda(host)() } as (Continuation<Boolean>) -> Any?
            // The result dismisses the dialog with a toast; errors show the failure toast.
            callbacks.onSuccess = DismissDialogResultLambda(dialog)
            callbacks.onError = ToastErrorHandlerLambda(host)
            // All three callbacks are set before launch, so they are in place when the job starts.
            host.lifecycleScope.launch(
                CallbackExceptionHandler(callbacks),
                block = StateCollectLambda(Dispatchers.Main, callbacks, null)
            )
        }
    }
}
