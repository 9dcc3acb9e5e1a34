/*
 * Maps each click to one of ten handlers by actionId, casting the held
 * View.OnCreateContextMenuListener to the type each branch needs. A mismatch throws
 * ClassCastException at click time. Branches close dialogs and screens, start a subscription
 * refresh, toggle a media folder popup, and save a simultaneous-translation entry. Others persist
 * an auto-play switch or start a login flow. Any id above 8 runs the profile login branch.
 */
package app.ui4

import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.binding3.HomeBinding
import app.core.SubscribeManager
import app.dialog.ConfirmDialog2
import app.dialog.NoticeDialog
import app.listeners.LoginDialogListener
import app.listeners.OneKeyLoginCallback
import app.listeners.ProfileFragment
import app.login.OneKeyLoginConfig
import app.login2.OneKeyLoginHelper
import app.media2.AppContextHolder
import app.prefs2.TranslatorAudioSettingPrefs
import app.profile.ProfileSettingsActivity
import app.simultaneous.SimulVoiceFragment
import app.stats.TranslateStats
import app.subscribe.SubscribeActivity
import app.subscribe.SubscribeRefreshTask
import app.translate.TranslateDetailActivity
import com.callaren.phonelogin.login.HwLoginFrag
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity
import kotlinx.coroutines.launch

/** Click listener shared by several screens; [actionId] selects the handler applied to [listener]. */
class CloseClickListener(
    val listener: View.OnCreateContextMenuListener,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (listener as SubRenewalNoticeDialog).dismiss()
            1 -> {
                val activity = listener as SubscribeActivity
                // The action is disabled before SubscribeRefreshTask is launched in the activity's
                // lifecycle scope, and this branch never re-enables it.
                activity.setActionEnabled(false)
                activity.lifecycleScope.launch(block = SubscribeRefreshTask(activity, null))
            }
            2 -> HwLoginFrag.onLoginClick(listener as HwLoginFrag, v)
            3 -> (listener as PhoneLoginWebClientActivity).finish()
            4 -> {
                val activity = listener as MediaPickerActivity
                // The popup acts as a toggle: when it is showing it is dismissed; otherwise the
                // icon view animates and the popup opens below the container.
                val showing = activity.folderPopup.isShowing
                val folderPopup = activity.folderPopup
                if (showing) {
                    folderPopup.dismiss()
                } else {
                    activity.viewBinding.iconView
                        .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_ratete_in_180))
                    val popup = folderPopup
                    // Folders are null when the picker fragment or its view model is absent, and
                    // the popup is shown anyway.
                    popup.folders = activity.pickerFragment?.viewModel?.folders
                    folderPopup.showAsDropDown(activity.viewBinding.container, 0, 0, Gravity.BOTTOM)
                }
            }
            5 -> {
                val dialog = listener as ConfirmDialog2
                dialog.dismiss()
                // Dismisses first, then fires the optional confirm callback.
                dialog.listener?.onConfirm()
            }
            6 -> (listener as TranslateDetailActivity).finish()
            7 -> {
                val fragment = listener as SimulVoiceFragment
                val srcLanguage = fragment.srcLanguage
                // The stats event is sent only when a source language is set; stopping ASR and
                // saving the entry happen regardless.
                if (srcLanguage != null) {
                    TranslateStats.onTranslateEvent(srcLanguage.name, fragment.targetLanguage.name, "click")
                }
                fragment.stopAsr()
                val entity = fragment.currentEntity
                // Recognition is stopped before the current entity's source and destination text
                // are inserted as a new entry, and the views are refreshed after the insert.
                fragment.insertEntity(entity.srcContent, entity.dstContent)
                fragment.refreshViews()
            }
            8 -> {
                val activity = listener as ProfileSettingsActivity
                val homeBinding = activity.binding as HomeBinding?
                val iconTop = homeBinding?.iconTop
                if (iconTop != null) {
                    iconTop.isSelected = !(homeBinding?.iconTop?.isSelected ?: true)
                }
                // The stored key_is_auto_play value is read back from the icon, so it equals the
                // new toggle state, or false when the binding or icon is null.
                val prefs = TranslatorAudioSettingPrefs.getInstance()
                val currentBinding = activity.binding as HomeBinding?
                prefs.putBoolean("key_is_auto_play", currentBinding?.iconTop?.isSelected ?: false)
            }
            else -> {
                val fragment = listener as ProfileFragment
                // Logged-in users get a NoticeDialog whose listener is bound to the fragment.
                if (SubscribeManager.isLoggedIn()) {
                    val context = fragment.requireContext()
                    val dialog = NoticeDialog(context)
                    dialog.setListener(LoginDialogListener(fragment))
                    dialog.show()
                } else {
                    // Users who are not logged in get the one-key login flow, after its helper is
                    // initialised with the context from AppContextHolder.
                    OneKeyLoginHelper.init(AppContextHolder.getContext())
                    val activity = fragment.requireActivity()
                    OneKeyLoginConfig.startLogin(activity, OneKeyLoginCallback(fragment))
                }
            }
        }
    }
}
