/*
 * Click handler that opens the subscription renewal screen for a logged-in VIP user whose activity
 * has personalizedRecommend set, and shows a bottom toast to anyone else.
 */
package app.listeners

import android.view.View
import app.core.SubscribeManager
import app.media2.ToastUtils2
import app.profile.ProfileSettingsActivity
import app.subscribe2.SubRenewalTabActivity
import com.rentetix.translator.R

class CheckShareClick(
	private val activity: ProfileSettingsActivity,
) : (View) -> Unit {

	override fun invoke(clickView: View) {
		// All three conditions must hold; if any one fails, the toast shows.
		if (SubscribeManager.isLoggedIn() && SubscribeManager.isVipUser() && activity.personalizedRecommend) {
			SubRenewalTabActivity.Launcher.start(clickView.context)
		} else {
			ToastUtils2.showBottomToastRes(R.string.toast_check_share_tip)
		}
	}
}
