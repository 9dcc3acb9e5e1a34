/*
 * Dispatches clicks for several unrelated screens from one listener class. The constructor's
 * actionType picks a branch, which casts target to the type that branch expects and acts on it.
 * Most branches finish a screen or delegate to a static or member handler on the target. A few do
 * more: reload products, dismiss a tip dialog and notify, share a translation, or swap the two
 * languages. Any unlisted actionType is treated as an AiChatFragment target.
 */
package app.subscribe.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.TipDialogFragment
import app.media2.AppContextHolder
import app.profile.WebPageScreen
import app.simultaneous.SimulVoiceFragment
import app.subscribe.ui3.LoadSourceBlock
import app.subscribe.ui3.MultiProductFragment
import app.translate.TranslateDetailActivity
import app.ui.documenthistory.AiChatFragment
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.web.WebClientActivity
import com.callaren.phonelogin.login.HwLoginFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.media.picker.ui.MediaPickerActivity
import com.tools.pay.ui.SubInfoActivity
import ui.widget.TabStripView
import kotlinx.coroutines.launch

/**
 * Click handler shared by several screens; [actionType] selects what a click on [target] does.
 */
class ActionClickListener2(private val target: Any, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                (target as ALiLoginActivity).finish()
            }
            1-> {
                val fragment = target as MultiProductFragment
                // This is the retry or reload path. It stamps the request time, shows loading, and
                // launches LoadSourceBlock in viewModelScope, so the load is cancelled along with
                // the ViewModel. It then closes the exit dialog if one is showing.
                fragment.timestamp = System.currentTimeMillis()
                fragment.showLoading()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = LoadSourceBlock(fragment.source, viewModel))
                fragment.exitDialog?.let { BaseSubDialog.dismissDialog(it) }
            }
            2 -> {
                (target as WebClientActivity).finish()
            }
            3 -> {
                HwLoginFrag.onLoginClick(target as HwLoginFrag, view)
            }

            4 -> {
                PlPhoneInputFrag.onVerifyClick(target as PlPhoneInputFrag, view)
            }

            5 -> {
                (target as MediaPickerActivity).pickerFragment?.confirmSelection()
            }

            6 -> {
                SubInfoActivity.showCancelDialog(target as SubInfoActivity, view)
            }

            7 -> {
                val fragment = target as TipDialogFragment
                // The dialog is dismissed before the confirm listener runs, so the listener sees
                // it already closing.
                fragment.dialog?.dismiss()
                fragment.confirmListener?.onClick(view)
            }

            8 -> {
                val activity = target as TranslateDetailActivity
                val bean = activity.getTranslateBean()
                // Without a translate bean the click does nothing. Otherwise the bean's target
                // text is handed on.
                if (bean != null) {
                    AppContextHolder.handleText(activity, bean.target)
                }
            }

            9 -> {
                // Swap source and target languages
                val fragment = target as SimulVoiceFragment
                val source = fragment.srcLanguage
                // Same swap as the voice screen. If the source is unset, nothing changes. If it is
                // set, targetLanguage must be non-null for the !!. setLanguage gets true for the
                // new source and false for the new target.
                if (source != null) {
                    val targetLanguage = fragment.targetLanguage
                    fragment.srcLanguage = targetLanguage
                    fragment.targetLanguage = source
                    fragment.setLanguage(targetLanguage!!, true)
                    fragment.setLanguage(source, false)
                }
            }

            10 -> {
                (target as WebPageScreen).finish()
            }

            // The clicked view is passed in so the strip scrolls to the tab that view belongs to.
            11 -> {
                (target as TabStripView).scrollToTab(view)
            }

            else -> {
                (target as AiChatFragment).finish()
            }
        }
    }
}
