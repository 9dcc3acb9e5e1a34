/*
 * Sets up an agreement screen, then checks for a network connection before running a
 * subscription-status query in the activity's lifecycle scope while a loading dialog is shown.
 * With no network it shows a toast, hides the bottom and footer layouts and returns, so no dialog
 * is shown and no coroutine starts. The query's block and its success and error handlers are all
 * set on one CoroutineCallbacks holder before launch. That same holder goes to both the exception
 * handler and the launched lambda.
 */
package app.ui2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.dialog.LoadingDialog
import app.dialog.RenewalDialogFragment
import app.media2.AppContextHolder
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.NetworkUtils
import app.media2.StateCollectLambda
import app.media2.ToastUtils2
import app.media2.ClickUtils
import app.ui.actions.ErrorHandlerLambda
import app.ui.actions.FinishClickLambda
import app.ui.actions.ProgressVisibilityLambda
import app.ui.actions.ShowDialogClickLambda
import app.ui.actions.ShowPurchaseDialogHandler
import app.ui.actions.SubscribeStatusCheck
import app.binding3.ButtonBar
import ui.callbacks.InsetsListener
import kotlin.coroutines.Continuation
import com.rentetix.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementActivity : BindingActivity<ButtonBar>(R.layout.activity_agreement) {

    /**
     * In initView this lazy is first touched only after the network check passes, so an offline
     * start never builds the dialog.
     */
    val dialogLazy = lazy { LoadingDialog(this, false) }

    /**
     * The renewal dialog is built only on first access; its disable-auto-renewal action cancels
     * the subscription and then dismisses the dialog.
     */
    val sessionLazy = lazy {
        RenewalDialogFragment().apply {
            mDisableAutoRenewalBlock = ShowPurchaseDialogHandler(this@AgreementActivity)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView() {
        binding?.topLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                InsetsListener(it, 0)
            )
        }
        binding?.imageView?.let { ClickUtils.setClickListener(it, FinishClickLambda(this)) }
        binding?.titleText?.let {
            ClickUtils.setClickListener(it,
                    ShowDialogClickLambda(this))
        }
        // The early return skips the loader and the query. Nothing in this file makes the two
        // hidden layouts visible again.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.CONTEXT)) {
            ToastUtils2.showBottomToastRes(R.string.networkError)
            binding?.bottomLayout?.visibility = View.GONE
            binding?.footerLayout?.visibility = View.GONE
            return
        }

        if (!dialogLazy.value.isShowing) {
            dialogLazy.value.show()
        }
        val callbacks = CoroutineCallbacks<Boolean>()
        // The Continuation<Boolean> parameter is the shape of a suspend function returning
        // Boolean, which matches CoroutineCallbacks<Boolean>. The cast is unchecked, so a type
        // mismatch surfaces only when the block is invoked.
        @Suppress("UNCHECKED_CAST")
        callbacks.block = SubscribeStatusCheck() as (Continuation<Boolean>) -> Any?
        callbacks.onSuccess = ProgressVisibilityLambda(this)
        callbacks.onError = ErrorHandlerLambda(this)
        // Launching on lifecycleScope cancels the query when the activity is destroyed. The block
        // and both handlers are assigned above, before this launch, so they are set by the time
        // the coroutine starts.
        lifecycleScope.launch(
            CallbackExceptionHandler(callbacks),
            block = StateCollectLambda(Dispatchers.Main, callbacks, null)
        )
    }
}
