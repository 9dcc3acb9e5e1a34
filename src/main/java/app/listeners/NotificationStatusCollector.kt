/*
 * Keeps the settings activity's notification switch in step with the system notification
 * permission, rechecking on every resume until the calling coroutine is cancelled.
 */
package app.listeners

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media2.ToastUtils2
import app.prefs2.AppConfigPrefs
import app.profile.ProfileSettingsActivity
import com.rentetix.translator.R

class NotificationStatusCollector(
	private val activity: ProfileSettingsActivity
) {

	suspend fun collect() {
		activity.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
			val notificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
			// notificationEnabled is a one-shot request: the stored flag is set only if system
			// notifications are on, otherwise a toast shows, and either way the request is
			// cleared.
			if (activity.notificationEnabled) {
				if (!notificationEnabled) {
					ToastUtils2.showBottomToastRes(R.string.toast_open_notifications_firstly)
				} else {
					AppConfigPrefs.getInstance().putBoolean("key_is_notification_open", true)
				}
				activity.notificationEnabled = false
			}
			val isDataReportOpen = AppConfigPrefs.getInstance().getBoolean("key_is_notification_open", false)
			// The switch is on only when both the stored flag and the system setting are on; for
			// example, a stored true with system notifications off gives off.
			activity.requestNotificationSwitch(isDataReportOpen && notificationEnabled)
		}
	}
}
