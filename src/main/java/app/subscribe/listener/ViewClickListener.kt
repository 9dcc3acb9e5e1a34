/*
 * Routes clicks from many unrelated screens through one listener class. The actionType given at
 * construction picks a branch, and the branch casts target to the type it expects and acts on it.
 * For example, it may finish a screen, open another activity, dismiss a dialog or popup, swap
 * languages, toggle a stored preference, validate a feedback form, or close a floating window. A
 * target whose type does not match its actionType throws ClassCastException on the first click.
 */
package app.subscribe.listener

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.ConfirmDialog
import app.media2.NetworkUtils
import app.media2.ToastUtils2
import popup.AnchorPopup
import app.prefs2.AppConfigPrefs
import app.profile.PhotoPickerScreen
import app.profile.ProfileSettingsActivity
import app.task2.FloatController
import app.ui.documenthistory.DocumentTranslateFragment
import app.voice.VoiceTranslateFragment
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.tools.pay.AlertBuilder
import com.tools.pay.ui.SubRecordActivity
import app.binding3.HomeBinding
import java.util.regex.Pattern

/**
 * Click handler shared by several screens; [actionType] selects what a click on [target] does.
 */
class ViewClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {

    /**
     * Each click reads only the two constructor values, so the same instance can be clicked again
     * and again.
     */
    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                (target as MemberNoticeActivity).finish()
            }

            1 -> {
                val context = (target as SubFeatureFragment).context
                // A detached fragment has no context, and then the click does nothing.
                if (context != null) {
                    ContextCompat.startActivity(context, Intent(context, MemberNoticeActivity::class.java), null)
                }
            }

            2 -> {
                PlVerifyInputFrag.onBackClick(target as PlVerifyInputFrag, view)
            }

            3 -> {
                AlertBuilder.onConfirmClick(target as AlertBuilder, view)
            }

            4 -> {
                (target as SubRecordActivity).onBackClick(view)
            }

            5 -> {
                val dialog = target as ConfirmDialog
                // The callback runs before dismiss here, while the popup below is dismissed before
                // its listener runs.
                dialog.callback?.onConfirm()
                dialog.dismiss()
            }

            6 -> {
                val popup = target as AnchorPopup
                popup.dismiss()
                popup.listener?.onSecondary()
            }

            7 -> {
                // Swap source and target languages
                val fragment = target as VoiceTranslateFragment
                val source = fragment.leftLanguage
                // Nothing is swapped while the left language is unset. When it is set,
                // rightLanguage must be non-null, or the !! throws. Example: left en and right fr
                // become left fr and right en, then updateLanguage(fr, true) and
                // updateLanguage(en, false).
                if (source != null) {
                    val targetLanguage = fragment.rightLanguage
                    fragment.leftLanguage = targetLanguage
                    fragment.rightLanguage = source
                    fragment.updateLanguage(targetLanguage!!, true)
                    fragment.updateLanguage(source, false)
                }
            }

            8 -> {
                val activity = target as ProfileSettingsActivity
                val binding = activity.binding as HomeBinding?
                val switchView = binding?.iconA
                if (switchView != null) {
                    // This flips the current selection. With no binding, nothing flips.
                    switchView.isSelected = !(binding?.iconA?.isSelected ?: true)
                }
                val prefs = AppConfigPrefs.instance
                // The state is read back after the toggle, so the stored flag matches the icon. It
                // falls back to false when the binding is null.
                val selected = (activity.binding as HomeBinding?)?.iconA?.isSelected ?: false
                prefs.putBoolean("key_personalized_recommend", selected)
            }

            9 -> {
                val screen = target as PhotoPickerScreen
                // The checks run in this order: content present, content length from 10 to 500, at
                // least one photo, phone present, phone format, then network. The first check that
                // fails shows its toast and stops. For example, 9 characters of content gives the
                // length toast with 10.
                val content = screen.binding?.inputText?.text?.toString()?.trim()
                val phone = screen.binding?.emailText?.text?.toString()?.trim()
                if (content.isNullOrEmpty()) {
                    ToastUtils2.showBottomToastRes(2131820787)
                } else if (content.length < 10) {
                    ToastUtils2.showBottomToast(screen.resources.getString(2131820818, 10))
                } else if (content.length > 500) {
                    ToastUtils2.showBottomToast(screen.resources.getString(2131821565, 500))
                } else if (screen.selectedPhotos.isEmpty()) {
                    ToastUtils2.showBottomToastRes(2131820876)
                } else if (phone.isNullOrEmpty()) {
                    ToastUtils2.showBottomToastRes(2131821059)
                } else if (!Pattern.matches("^1[3-9]\\d{9}$", phone)) {
                    ToastUtils2.showBottomToastRes(2131821226)
                } else if (!NetworkUtils.isNetworkConnected(screen)) {
                    ToastUtils2.showBottomToastRes(2131821504)
                } else {
                    // Only when every check passes does it show this toast and close the screen.
                    ToastUtils2.showBottomToastRes(2131820851)
                    screen.finish()
                }
            }

            10 -> {
                (target as DocumentTranslateFragment).activity?.finish()
            }

            else -> {
                // Any actionType not listed above lands here. handleClose runs only while the
                // float view is attached.
                val controller = target as FloatController
                val floatView = controller.floatView
                if (floatView != null && floatView.isAttachedToWindow) {
                    controller.floatView?.handleClose(view)
                }
                // The clicked view itself is removed from the window manager. The attachment check
                // matters because removeView throws for a view that is not attached.
                if (view.isAttachedToWindow) {
                    controller.windowManager?.removeView(view)
                }
            }
        }
    }
}
