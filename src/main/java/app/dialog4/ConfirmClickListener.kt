/*
 * Routes a click to one of seven handlers chosen by actionId, casting the held
 * View.OnCreateContextMenuListener to the concrete screen or dialog each handler needs. A wrong
 * pairing throws ClassCastException only when the view is clicked. Branches close dialogs or
 * screens, forward to static fragment click handlers, or open a TipDialogFragment whose confirm
 * action is another shared click listener. Any id above 5 runs the HomeScreen tap counter.
 */
package app.dialog4

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.dialog.TipDialogFragment
import app.history.HistoryFragment
import app.listeners.VipCheckCoroutine
import app.phonelogin.ui.PrivacyDialog
import app.profile.HomeScreen
import app.subscribe.ui3.ActionClickListener
import app.subscribe.ui3.DispatchClickListener
import app.ui.dialog2.ConfirmDialog
import app.ui2.DeprecatedHomeActivity
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.launch

/** Click listener shared by several screens; [actionId] selects the handler applied to [listener]. */
class ConfirmClickListener(
    val listener: View.OnCreateContextMenuListener,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (listener as AccountBindDialog).dismiss()
            1 -> PlVerifyInputFrag.onResendClick(listener as PlVerifyInputFrag, v)
            2 -> (listener as ConfirmDialog).dismiss()
            3 -> (listener as DeprecatedHomeActivity).finish()
            4 -> {
                val dialog = listener as PrivacyDialog
                // onConfirm is optional, and the dialog is dismissed whether or not it is set.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            5 -> {
                val activity = listener as HistoryFragment
                val dialog = TipDialogFragment()
                dialog.setTitle(activity.getString(2131820695))
                // The confirm tap on this tip is handled by a DispatchClickListener with id 6,
                // bound to the same fragment.
                dialog.confirmListener = DispatchClickListener(activity, 6)
                dialog.showIn(activity)
            }
            else -> {
                val screen = listener as HomeScreen
                // acts only once the view has been tapped more than five times
                if (++screen.clickCount > 5) {
                    screen.clickCount = 0
                    if (!SubscribeManager.isVipUser()) {
                        // Non-VIP users get VipCheckCoroutine launched in the screen's lifecycle
                        // scope, so it is cancelled when that lifecycle is destroyed.
                        screen.lifecycleScope.launch(block = VipCheckCoroutine())
                    } else {
                        val dialog = TipDialogFragment()
                        dialog.setTitle(screen.getString(2131821577))
                        dialog.confirmListener = ActionClickListener(screen, 6)
                        dialog.showIn(screen)
                    }
                }
            }
        }
    }
}
