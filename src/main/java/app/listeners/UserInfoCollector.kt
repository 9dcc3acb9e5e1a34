/*
 * On each resume of the settings activity, reloads user info and updates the VIP view and user
 * details, until the calling coroutine is cancelled.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.SubscribeManager
import app.media2.ToastUtils2
import app.profile.ProfileSettingsActivity
import com.rentetix.translator.R

class UserInfoCollector(
	private val activity: ProfileSettingsActivity
) {

	suspend fun collect() {
		activity.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
			// autoPlay is a one-shot flag: the login toast shows at most once, and only if the
			// user is logged in.
			if (activity.autoPlay) {
				if (SubscribeManager.isLoggedIn()) {
					ToastUtils2.showBottomToastRes(R.string.toast_login_success)
				}
				activity.autoPlay = false
			}
			SubscribeManager.loadUserInfo {
				val isVip = SubscribeManager.isVipUser()
				activity.updateVipView(isVip)
				activity.refreshUserInfo()
			}
		}
	}
}
