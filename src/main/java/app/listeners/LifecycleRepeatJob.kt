/*
 * On each resume, re-checks whether the system allows notifications. A pending enable request then
 * either shows a tip when notifications are denied or stores the preference as on, and is cleared
 * either way.
 */
package app.listeners

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media2.ToastUtils2
import app.prefs2.AppConfigPrefs
import com.rentetix.translator.R

suspend fun observeNotificationState(fragment: ProfileFragment) {
  fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    val hasPermission = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
    // A pending request to turn notifications on is resolved once the fragment resumes
    if (fragment.notificationOpen) {
      if (!hasPermission) {
        ToastUtils2.showBottomToastRes(R.string.notification_permission_tips)
      } else {
        AppConfigPrefs.getInstance().put("key_is_notification_open", true)
      }
      fragment.notificationOpen = false
    }
    val noticeOpen = AppConfigPrefs.getInstance().get(
      "key_is_notification_open",
      false
    )
    // The switch shows on only when both the stored preference and the system permission are true;
    // for example, a stored true with notifications denied shows off.
    fragment.toggleNotification(noticeOpen && hasPermission)
  }
}
