/*
 * Routes one click to one of twelve actions, chosen by the integer fixed at construction, and
 * casts the untyped target to the type that case expects. Cases cover starting Alipay login,
 * finishing screens, dismissing dialogs, opening the OCR result screen, sharing text, toggling
 * settings, and hiding an overlay for any other value. The integer and target must match, or the
 * cast throws when the view is clicked. The login case links to AliLoginListener and to case 0 of
 * ActionClickListener, which runs the alert's callback.
 */
package app.subscribe.ui2

import android.content.Intent
import android.view.View
import app.dialog.TipDialog
import app.phonelogin.ui.WarnDialog
import app.listeners.ProfileFragment
import app.simultaneous.SimulVoiceFragment
import app.subscribe2.MemberCenterActivity
import app.profile.ProfileSettingsActivity
import app.profile.SettingsScreen
import app.subscribe.ui.AliLoginAction
import app.subscribe.ui.AppLog2
import app.subscribe.ui3.CountDownFragment
import app.media2.AppContextHolder
import app.media2.ContextUtils
import app.prefs2.TranslatorAudioSettingPrefs
import app.translate.TranslateDetailActivity
import ui.ocrresult.OcrResultActivity
import ui.widget.DismissibleOverlayView
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.tools.pay.PaySdk

/** Shared click listener; [callbackType] selects the action performed on [sink]. */
internal class ClickDispatcher(
    private val sink: Any,
    private val callbackType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackType) {
            0 -> {
                val activity = sink as ALiLoginActivity
                // With the agreement checkbox unchecked, an alert is shown instead of logging in;
                // its dismiss callback is an AliLoginAction for the activity. With the box
                // checked, login starts at once and results arrive in AliLoginListener.
                if (!activity.viewBinding.checkBox.isChecked()) {
                    val dialog = LoginAlertDialog(activity)
                    dialog.onDismissCallback = AliLoginAction(activity)
                    dialog.show()
                } else {
                    val loginListener = AliLoginListener(activity)
                    AppLog2.log("ALiLoginActivity", "call login method")
                    PaySdk.loginAlipay(activity, loginListener);
                }
            }
            1 -> {
                val fragment = sink as CountDownFragment
                fragment.requireActivity().finish()
            }
            2 -> {
                AutoRenewalVipBuySuccessDialog.onDismissClick(
                    sink as AutoRenewalVipBuySuccessDialog,
                    view,
                )
            }
            3 -> {
                val dialog = sink as TipDialog
                dialog.dismiss()
            }
            4 -> {
                val activity = sink as TranslateDetailActivity
                // The bean is read twice. With no bean the target extra is null and the language
                // code falls back to an empty string.
                val target = activity.getTranslateBean()?.target
                val lang_code = activity.getTranslateBean()?.code ?: ""
                val intent = Intent(activity, OcrResultActivity::class.java)
                intent.putExtra("TranslatorContent", target)
                intent.putExtra("LanguageCode", lang_code)
                activity.startActivity(intent)
            }
            5 -> {
                val dialog = sink as WarnDialog
                dialog.dismiss()
            }
            6 -> {
                val fragment = sink as SimulVoiceFragment
                val ctx = fragment.context
                // Nothing is shared when the fragment has no context or the selected text is
                // empty.
                if (ctx != null) {
                    val text = fragment.getSelectedText()
                    if (text.length > 0) {
                        AppContextHolder.shareText(ctx, text)
                    }
                }
            }
            7 -> {
                val activity = sink as MemberCenterActivity
                activity.finish()
            }
            8 -> {
                val activity = sink as ProfileSettingsActivity
                // Always passes false, so this click only switches notifications to the off state.
                activity.applyNotificationState(false)
            }
            9 -> {
                val screen = sink as SettingsScreen
                val itemHolder = screen.binding
                val checkbox = itemHolder?.switchView
                // The switch's selected state is flipped. For example, selected true becomes
                // false. Nothing changes when the binding or switch is null.
                if (checkbox != null) {
                    val isOff = itemHolder?.switchView?.isSelected ?: true
                    checkbox.setSelected(!isOff)
                }
                // The value is read after the flip, so it stores the new state, and false when
                // there is no binding.
                TranslatorAudioSettingPrefs.Companion.getInstance()
                    .putBoolean("key_experience_plan", screen.binding?.switchView?.isSelected == true)
            }
            10 -> {
                val fragment = sink as ProfileFragment
                val ctx = fragment.requireContext()
                ContextUtils.open(ctx)
            }
            else -> {
                // Every value outside 0 to 10 lands here.
                val overlay = sink as DismissibleOverlayView
                overlay.hide(view)
            }
        }
    }
}
