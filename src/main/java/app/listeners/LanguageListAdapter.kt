/*
 * Launched in the activity's lifecycleScope.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.media2.ToastUtils2
import app.profile.ProfileSettingsActivity
import com.rentetix.translator.R
import kotlinx.coroutines.launch

/** The settings screen's logout tip: logs the user out, tells the result and shows the account line again. */
class LanguageListAdapter(val activity: ProfileSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            // Any exception from logoutUser counts as false, so the failure toast shows; either
            // way, refreshUserInfo then runs.
            val loggedOut = try { SubscribeManager.logoutUser(true) } catch (e: Throwable) { false }
            ToastUtils2.showBottomToastRes(if (loggedOut) R.string.userLogoutSuccess else R.string.userLogoutFailed)
            activity.refreshUserInfo()
        }
    }
}
