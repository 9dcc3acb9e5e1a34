/*
 * Runs one of nine click actions chosen by position, casting the held subscribe object to the type
 * that position expects. The caller must pair each position with a matching object, or the cast
 * throws ClassCastException on click. Any position other than 0 to 7 falls to the else branch and
 * finishes a BaseActivity.
 */
package app.subscribe.ui3

import android.view.View
import app.listeners.LifecycleLaunchAction
import app.main.MainActivity
import app.media.ui.FolderPopupWindow
import app.profile.HomeScreen
import app.profile.PhotoPickerScreen
import app.ui.dialog2.ConfirmDialog
import app.ui.documenthistory.BaseActivity
import com.base.subscribe.PaySdkManager
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import renewal.CancelRenewalDialog

class ActionClickListener(val subscribe: Any, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                val fragment = subscribe as MultiProductFragment
                // When showExitDialog is set, the exit prompt is shown instead of closing. A
                // detached fragment has a null activity, so nothing closes.
                if (fragment.showExitDialog) {
                    fragment.showExitDialog()
                } else {
                    fragment.activity?.finish()
                }
            }
            1 -> {
                val dialog = subscribe as CancelRenewalDialog
                dialog.dismiss()
            }
            2 -> {
                PlNoSmsFrag.onCloseClick(subscribe as PlNoSmsFrag, v)
            }
            3 -> {
                (subscribe as FolderPopupWindow).dismiss()
            }
            4 -> {
                val dialog = subscribe as ConfirmDialog
                // The confirm callback is skipped when it is null, but the dialog is dismissed in
                // both cases.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            5 -> {
                val activity = subscribe as MainActivity
                activity.selectTab(0)
                // The tab and the pager are both set to index 0 so they match; false switches the
                // page without a scroll animation.
                activity.binding?.viewPager?.setCurrentItem(0,false)
            }
            6 -> {
                val fragment = subscribe as HomeScreen
                PaySdkManager.clearTestVip(LifecycleLaunchAction(fragment))
            }
            7 -> {
                val activity = subscribe as PhotoPickerScreen
                activity.finish()
            }
            else -> {
                val activity = subscribe as BaseActivity
                activity.finish()
            }
        }
    }
}
