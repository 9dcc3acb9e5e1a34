/*
 * Runs one of nine click actions chosen by position, holding its target only as
 * View.OnCreateContextMenuListener. Each branch casts that target to the fragment, dialog or
 * activity its position expects, so a mismatched pairing throws ClassCastException on click.
 * Positions other than 0 to 7 fall to the else branch, which toggles and saves the auto-play
 * setting through a ProfileFragment.
 */
package app.subscribe.ui3

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.history.HistoryFragment
import app.listeners.ProfileFragment
import app.main.MainActivity
import app.prefs2.TranslatorAudioSettingPrefs
import app.ui.dialog2.ConfirmDialog
import app.ui.subscribe.CancelSubscribeAction
import app.ui.subscribe.SubscribeDetailFragment
import app.ui2.VipCenterActivity
import com.base.subscribe.R
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.tools.pay.ui.VipAccountDialog
import history.ClearHistoryAction
import kotlinx.coroutines.launch
import renewal.CancelRenewalDialog

class DispatchClickListener(val subscribe: View.OnCreateContextMenuListener, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                val fragment = subscribe as MultiProductFragment
                // context is null once the fragment is detached, so the notice screen opens only
                // while the fragment is attached.
                fragment.context?.run {
                    ContextCompat.startActivity(
                        /* context = */ this,
                        /* intent = */ Intent(
                            this,
                            MemberNoticeActivity::class.java
                        ),
                        /* options = */ null
                    )
                }
            }
            1 -> {
                val dialog = subscribe as CancelRenewalDialog
                // The cancel callback, if set, runs before the dialog is dismissed.
                dialog.onCancel?.invoke()
                dialog.dismiss()
            }
            2 -> {
                PlPhoneInputFrag.onCloseClick(subscribe as PlPhoneInputFrag, v)
            }
            3 -> {
                VipAccountDialog.onCloseClick(subscribe as VipAccountDialog, v)
            }
            4 -> {
                val dialog = subscribe as SubscribeDetailFragment
                val title = dialog.binding?.renewalStatus?.run {text}
                // The cancel confirmation appears only when the renewal status label shows the
                // will_be_cancelled text. Any other label does nothing, and so does a null
                // binding, which makes title null.
                if (title == dialog.getString(R.string.will_be_cancelled)) {
                    ConfirmDialog(dialog.requireContext(), CancelSubscribeAction(dialog)).show()
                }
            }
            5 -> {
                val activity = subscribe as VipCenterActivity
                activity.finish()
            }
            6 -> {
                val dialog = subscribe as HistoryFragment
                // Playback stops first. The clearing action then runs in the fragment's
                // lifecycleScope, so it is cancelled if that lifecycle is destroyed.
                dialog.stopPlayback()
                dialog.lifecycleScope.launch { ClearHistoryAction(dialog).execute() }
            }
            7 -> {
                val activity = subscribe as MainActivity
                activity.selectTab(1)
                activity.binding?.viewPager?.setCurrentItem(1, false)
            }
            else -> {
                val dialog = subscribe as ProfileFragment
                dialog.binding?.backImage?.let {
                    // The tap flips the selected state of backImage; with a null binding nothing
                    // is toggled.
                    it.isSelected = !(it.isSelected)
                }
                // The value is read back from the view after the toggle, so the new state is
                // stored. A null binding stores false.
                TranslatorAudioSettingPrefs.getInstance().putBoolean("key_is_auto_play", dialog.binding?.backImage?.isSelected == true)
            }
        }
    }
}
