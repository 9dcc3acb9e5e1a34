/*
 * Dispatches a View click to one handler chosen by the actionId fixed at construction, casting the
 * shared target to the type that handler expects. A mismatched pair of target and actionId is not
 * caught when the listener is built; it throws ClassCastException on the first click. Most
 * branches dismiss a dialog or finish a screen. One branch toggles a preference, stores it and
 * posts it on EventBus. Any id outside 0 to 8 falls through to the language swap.
 */
package app.dialog4

import android.view.View
import app.dialog.MessageDialog
import app.dialog3.ActionDialog
import org.greenrobot.eventbus.EventBus
import app.history.HistoryFragment
import app.launch.ScreenTranslationActivity
import app.phonelogin.ui.PrivacyDialog
import app.prefs2.AppConfigPrefs
import app.ui.dialog.TipDialog
import databinding.TranslateBinding
import app.ui.documenthistory.DocumentTranslateFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.rentetix.translator.domain.model.event.MsgAnyEvent

/** Click listener shared by several screens; [actionId] selects the handler applied to [target]. */
class CancelClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val dialog = target as AccountBindDialog
                // The dialog's callback runs before dismiss here, while branch 5 dismisses first
                // and then calls its optional listener.
                dialog.listener.invoke()
                dialog.dismiss()
            }
            1 -> (target as RenewalManagerActivity).finish()
            2 -> PlVerifyInputFrag.onSubmitClick(target as PlVerifyInputFrag, v)
            3 -> (target as TipDialog).dismiss()
            4 -> (target as MessageDialog).dismiss()
            5 -> {
                val dialog = target as ActionDialog
                dialog.dismiss()
                dialog.listener?.onAction()
            }
            6 -> (target as PrivacyDialog).dismiss()
            7 -> {
                val activity = target as ScreenTranslationActivity
                val binding = activity.binding as TranslateBinding?
                if (binding != null) {
                    val leftIcon = binding.autoHideToggle
                    // Flips the selection and reads back the new state, so an unselected icon
                    // becomes true, and that value is both stored and posted.
                    leftIcon.isSelected = !leftIcon.isSelected
                    val selected = leftIcon.isSelected
                    AppConfigPrefs.getInstance().putBoolean("key_is_auto_hide_float_button", selected)
                    // Storing and posting happen only when the activity has a binding; with a null
                    // binding the click does nothing.
                    EventBus.getDefault().post(MsgAnyEvent(12, leftIcon.isSelected))
                }
            }
            8 -> (target as HistoryFragment).finish()
            else -> {
                // swap the source and target languages
                val viewModel = (target as DocumentTranslateFragment).viewModel
                // The source is read before the first save because that save could overwrite it;
                // for example, source en and target fr end as source fr and target en.
                val source = viewModel.sourceLanguage.value
                viewModel.saveLanguage(viewModel.targetLanguage.value, isSource = true)
                viewModel.saveLanguage(source, isSource = false)
            }
        }
    }
}
