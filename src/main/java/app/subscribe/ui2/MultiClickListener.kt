/*
 * Routes one click to one of eleven actions, chosen by the integer fixed at construction, and
 * casts the untyped target to the type that case expects. The least plain case toggles the current
 * preview image in or out of the shared SelectionManager list, subject to the activity's limit.
 * Other cases dismiss, cancel, copy text, start login or a history-clearing coroutine. The
 * ConfirmDialog and PhotoPickerScreen cases pair with ActionClickListener, which handles confirm
 * and index 1 for the same types. A target that does not match the integer throws
 * ClassCastException on click.
 */
package app.subscribe.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.core2.ByteDigestEncoder
import app.dialog.ConfirmDialog
import app.dialog.TipDialog
import app.dialog3.ClearHistoryCoroutine
import app.listeners.LanguageListAdapter
import app.listeners.PhoneLoginController
import app.login.OneKeyLoginConfig
import app.media.selection.SelectionManager
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import app.profile.PhotoPickerScreen
import app.profile.ProfileSettingsActivity
import app.simultaneous.SimulVoiceFragment
import app.ui.documenthistory.AiChatFragment
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.media.picker.R
import com.media.picker.ui.PreviewImageMediaActivity
import com.tools.pay.ui.SubInfoActivity
import ui.widget.DismissibleOverlayView
import kotlinx.coroutines.launch

/** Shared click listener; [callbackType] selects the action performed on [sink]. */
internal class MultiClickListener(
    private val sink: Any,
    private val callbackType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackType) {
            0 -> {
                (sink as LoginAlertDialog).dismiss()
            }
            1 -> {
                ForeverVipBuySuccessDialog.onSuccessButtonClick(
                    sink as ForeverVipBuySuccessDialog,
                    view,
                )
            }
            2 -> {
                PlPhoneInputFrag.onPrivacyToggle(sink as PlPhoneInputFrag, view)
            }
            3 -> {
                val activity = sink as PreviewImageMediaActivity
                // Selecting is refused once the selection limit is reached
                if (!activity.viewBinding.closeView.isSelected &&
                    SelectionManager.selectedMedia.size >= activity.limitCount
                ) {
                    // Example: with limitCount 9 and nine items picked, tapping an unselected
                    // image shows the limit hint. Tapping a selected one still deselects it.
                    activity.getString(R.string.string_limit_hint, activity.limitCount.toString()).let {
                        with(ByteDigestEncoder) { activity.showToast(it) }
                    }
                } else {
                    // The flag flips before the selection changes, so the branch below reads the
                    // new state. Without a preview fragment only the flag changes and the shared
                    // list stays as it was.
                    activity.viewBinding.closeView.isSelected = !activity.viewBinding.closeView.isSelected
                    activity.previewFragment?.let {
                        if (activity.viewBinding.closeView.isSelected) {
                            val media = it.medias[it.position]
                            // Adding is done directly on the list, then the listener is told with
                            // true. Removal goes through SelectionManager.deselect.
                            SelectionManager.selectedMedia.add(media)
                            SelectionManager.listener?.onMediaPicked(media, true)
                        } else {
                            SelectionManager.deselect(it.medias[it.position])
                        }
                    }
                }
            }
            4 -> {
                SubInfoActivity.openRecord(sink as SubInfoActivity, view)
            }
            5 -> {
                val dialog = sink as ConfirmDialog
                dialog.callback?.onCancel()
            }
            6 -> {
                val fragment = sink as SimulVoiceFragment
                val ctx = fragment.context
                // Nothing is copied, and no toast appears, when the fragment has no context or
                // nothing is selected.
                if (ctx != null) {
                    val text = fragment.getSelectedText()
                    if (text.length > 0) {
                        ClipboardUtils.copyText(ctx, text)
                        ToastUtils2.showBottomToastRes(2131821597)
                    }
                }
            }
            7 -> {
                val activity = sink as ProfileSettingsActivity
                // A logged-in user gets a TipDialog whose cancel action is a LanguageListAdapter
                // for the activity. Otherwise one-key phone login starts.
                if (SubscribeManager.isLoggedIn()) {
                    TipDialog(activity).apply {
                        onCancel = LanguageListAdapter(activity)
                    }.show()
                } else {
                    val isHuawei = ToastUtils2.isHuawei()
                    // The bottom buttons' visibility is set from the isHuawei check before
                    // startLogin, so the login screen opens already configured.
                    OneKeyLoginConfig.setBottomButtonsVisible(isHuawei)
                    OneKeyLoginConfig.startLogin(activity, PhoneLoginController(activity))
                }
            }
            8 -> {
                val screen = sink as PhotoPickerScreen
                screen.removePhoto(0)
            }
            9 -> {
                val overlay = sink as DismissibleOverlayView
                overlay.hide(view)
            }
            else -> {
                val fragment = sink as AiChatFragment
                // The clear-history block runs in the fragment's lifecycleScope, so it is
                // cancelled if the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ClearHistoryCoroutine(fragment))
            }
        }
    }
}
