/*
 * Shows one push message passed in the launching intent and, if it is unread, starts a background
 * request tied to the view model's scope. initView first gets PushViewModel, then applies
 * status-bar insets to the root view and makes the back button finish the page. It then reads the
 * message and fills the time, content and title texts. Success and error results go to logger
 * objects that each hold the same view model.
 */
package app.push2

import com.rentetix.translator.R
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BindingActivity
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.StateCollectLambda
import app.media2.setOnClick
import app.ui.controller.BooleanResultLogger
import app.ui.controller.MarkMessageReadContinuation
import app.ui.controller.PushViewModel
import app.ui.controller.StatusBarInsetsListener
import app.ui.controller.ThrowableLogger
import com.tools.pay.entity.PushMessage
import databinding.ActivityPushDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class PushDetailPage : BindingActivity<ActivityPushDetailBinding>(R.layout.activity_push_detail) {

    private var viewModel: PushViewModel? = null
    var loaded = false

    override fun initView() {
        // ViewModelProvider returns the same PushViewModel for this activity across configuration
        // changes, so the request's scope outlives a rotation.
        viewModel = ViewModelProvider(this)[PushViewModel::class.java]

        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                StatusBarInsetsListener(this@PushDetailPage, root),
            )
        }

        binding?.backButton?.setOnClick {
            finish()
        }

        // A missing extra, or a value that is not a PushMessage, becomes null through the safe
        // cast. The texts then keep their layout defaults and no request is sent.
        val message = intent.extras?.getSerializable("msg_detail_push_message") as? PushMessage
        if (message != null) {
            binding?.timeText?.text = message.noticeTime
            binding?.contentText?.text = message.msg
            binding?.titleText?.text = message.title

            viewModel?.let {
                // Already-read messages only fill the texts; only unread ones start the request.
                if (!message.isRead) {
                    // Runs the request with success and error callbacks; failures go to the handler
                    val callbacks = CoroutineCallbacks<Boolean>()
                    @Suppress("UNCHECKED_CAST")
                    callbacks.block = MarkMessageReadContinuation(message, null) as (Continuation<Boolean>) -> Any?
                    callbacks.onSuccess = BooleanResultLogger(it)
                    callbacks.onError = ThrowableLogger(it)
                    // The handler built from the callbacks goes in as the launch context. The body
                    // is a StateCollectLambda given the main dispatcher and the same callbacks.
                    it.viewModelScope.launch(
                        CallbackExceptionHandler(callbacks),
                        block = StateCollectLambda(Dispatchers.Main, callbacks, null),
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
