/*
 * Runs one of several screen-specific click actions, chosen by the integer type given at
 * construction. The target holds the screen or widget that the action works on. Each branch casts
 * target to the class it expects, so a type must be paired with a matching target, or the click
 * throws ClassCastException. Any type outside 0 to 8 falls into the last branch, which expects an
 * AI chat fragment.
 */
package app.subscribe.ui

import android.view.View
import app.dialog.TipDialogFragment
import app.listeners.ProfileFragment
import app.media2.AppContextHolder
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import app.phonelogin.ui.PhoneLoginUtils
import app.prefs2.AppConfigPrefs
import app.profile.ProfileSettingsActivity
import app.simultaneous.SimulVoiceEntity
import app.simultaneous.SimulVoiceFragment
import app.subscribe.ui2.MultiClickListener
import app.translate.TranslateDetailActivity
import app.ui.documenthistory.AiChatFragment
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.rentetix.translator.R
import ui.widget.DismissibleOverlayView

internal class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The renewal manager opens only while the fragment is attached, because its context
            // is null otherwise.
            0 -> {
                (target as SubFeatureFragment).context
                    ?.let { RenewalManagerActivity.launch(it) }
            }
            1 -> {
                // Each click inverts the checkbox's selected state.
                with(target as ALiLoginActivity) {
                    viewBinding.checkBox.setSelected(
                        !viewBinding.checkBox.isSelected,
                    )
                }
            }
            2 -> (target as SubDefaultCancelRenewalDialog).dismiss()
            // Dismisses the dialog first, then passes the same clicked view to the cancel listener
            // if one is set.
            3 -> {
                with(target as TipDialogFragment) {
                    dialog?.dismiss()
                    cancelListener?.onClick(v)
                }
            }
            4 -> {
                with(target as TranslateDetailActivity) {
                    // If the translation bean or its target text is missing, an empty string is
                    // still copied and the toast still shows.
                    ClipboardUtils.copyToClipboard(
                        AppContextHolder.getContext(),
                        getTranslateBean()?.target ?: ""
                    )
                    ToastUtils2.showBottomToastRes(R.string.str_copied)
                }
            }
            // Clears the selection list and unmarks every adapter entity before switching to mode
            // 1 and redrawing, so the refresh sees nothing selected. The cast throws if the
            // adapter holds entities of another type.
            5 -> {
                with(target as SimulVoiceFragment) {
                    entities.clear()
                    adapter.entities.forEach {
                        (it as SimulVoiceEntity).isSelect = false
                    }
                    mode = 1
                    refreshViews()
                }
            }
            6 -> {
                PhoneLoginUtils.openNotificationSettings(target as ProfileSettingsActivity)
            }
            7 -> {
                with(target as ProfileFragment) {
                    // Flips the close image's selected state when the binding exists. The
                    // preference then stores that new state, or false when the binding is null.
                    binding?.closeImage?.let {
                        it.isSelected = !(binding?.closeImage?.isSelected ?: true)
                    }
                    AppConfigPrefs.getInstance().putBoolean(
                        "key_personalized_recommend",
                        binding?.closeImage?.isSelected ?: false,
                    )
                }
            }
            8 -> (target as DismissibleOverlayView).hide(v)
            else -> {
                // Shows a tip dialog whose confirm button is wired to a MultiClickListener with
                // type 10 on this same fragment.
                with(target as AiChatFragment) {
                    val dialog = TipDialogFragment()
                    dialog.messageText = getString(2131820695)
                    dialog.confirmListener = MultiClickListener(this, 10)
                    dialog.showIn(this)
                }
            }
        }
    }
}
