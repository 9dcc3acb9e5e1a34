/*
 * Routes one click to one of eight actions, chosen by the integer fixed at construction, and casts
 * the held listener to the type that case expects. Cases 0 to 6 each expect a specific dialog,
 * fragment, activity or builder. Any other value treats it as a PhotoPickerScreen. The integer and
 * the object must be chosen together: a mismatch only shows up as a ClassCastException when the
 * view is clicked.
 */
package app.subscribe.ui2

import android.view.View
import app.dialog.ConfirmDialog
import app.dialog5.ProtocolDialog
import app.profile.PhotoPickerScreen
import app.voice.VoiceTranslateFragment
import com.base.subscribe.module.product.SubFeatureFragment
import com.tools.pay.AlertBuilder
import com.tools.pay.ui.SubInfoActivity

/** Shared click listener; [callbackType] selects the action performed on [sink]. */
internal class ActionClickListener(
    private val sink: View.OnCreateContextMenuListener,
    private val callbackType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackType) {
            0 -> {
                // The dismiss callback runs before dismiss(). A dialog built by the Alipay login
                // click in ClickDispatcher therefore starts its AliLoginAction first.
                val dialog = sink as LoginAlertDialog
                dialog.onDismissCallback?.invoke()
                dialog.dismiss()
            }
            1 -> {
                val fragment = sink as SubFeatureFragment
                fragment.activity?.finish()
            }
            2 -> {
                val dialog = sink as ProtocolDialog
                dialog.dismiss()
            }
            3 -> {
                AlertBuilder.handleClick(sink as AlertBuilder, view)
            }
            4 -> {
                SubInfoActivity.showCancelDialog(sink as SubInfoActivity, view)
            }
            5 -> {
                val dialog = sink as ConfirmDialog
                // Confirm counterpart of MultiClickListener case 5, which calls onCancel on the
                // same callback; a null callback makes the click do nothing.
                dialog.callback?.onConfirm()
            }
            6 -> {
                val fragment = sink as VoiceTranslateFragment
                // Any exception from finishing the host activity is swallowed, so this click never
                // propagates a failure.
                try {
                    fragment.activity?.finish()
                } catch (e: Exception) {
                }
            }
            else -> {
                // Every value outside 0 to 6, negative ones included, lands here and removes the
                // photo at index 1; MultiClickListener case 8 removes index 0.
                val screen = sink as PhotoPickerScreen
                screen.removePhoto(1)
            }
        }
    }
}
