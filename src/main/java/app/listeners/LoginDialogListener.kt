/*
 * On success, updateUserTypeDisplay(false) turns off the member display before updateUserInfo
 * reloads the profile. On failure, only the failure toast shows and the screen is left as it was.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.dialog.NoticeDialog
import app.media2.ToastUtils2
import com.rentetix.translator.R
import kotlinx.coroutines.launch

/** Logs the user out once the notice dialog is confirmed, then refreshes the profile screen. */
class LoginDialogListener(private val fragment: ProfileFragment) : NoticeDialog.Listener {
    override fun onConfirm() {
        fragment.lifecycleScope.launch {
            if (SubscribeManager.logoutUser()) {
                ToastUtils2.showBottomToastRes(R.string.userLogoutSuccess)
                fragment.updateUserTypeDisplay(false)
                fragment.updateUserInfo()
            } else {
                ToastUtils2.showBottomToastRes(R.string.userLogoutFailed)
            }
        }
    }
}
