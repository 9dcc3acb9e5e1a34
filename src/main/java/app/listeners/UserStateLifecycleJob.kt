/*
 * On each resume, a logged-in user sees a loading tip once, the first time only. User info is then
 * reloaded, and its callback refreshes the VIP display and sets the setup flag that the
 * subscription click handler checks.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.SubscribeManager
import app.media2.ToastUtils2
import com.rentetix.translator.R

suspend fun observeUserState(fragment: ProfileFragment) {
  fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    if (fragment.isInitialized) {
      if (SubscribeManager.isLoggedIn()) {
        ToastUtils2.showBottomToastRes(R.string.tip_load_user_info)
      }
      fragment.isInitialized = false
    }
    SubscribeManager.loadUserInfo { _ ->
      val isVipUser = SubscribeManager.isVipUser()
      fragment.updateUserTypeDisplay(isVipUser)
      fragment.updateUserInfo()
      fragment.isSetupDone = true
    }
  }
}
