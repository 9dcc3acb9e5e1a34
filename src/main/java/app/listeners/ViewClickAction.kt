/*
 * Click handler that opens the subscription renewal screen only for a logged-in VIP user once user
 * info has loaded; in every other case it shows a tip toast instead.
 */
package app.listeners

import android.view.View
import app.core.SubscribeManager
import app.media2.ToastUtils2
import app.subscribe2.SubRenewalTabActivity
import com.rentetix.translator.R

class ViewClickAction(val fragment: ProfileFragment) : (View) -> Unit {
  override fun invoke(p1: View) {
    if (!SubscribeManager.isLoggedIn() || !SubscribeManager.isVipUser() || !fragment.isSetupDone) {
      ToastUtils2.showBottomToastRes(R.string.tip_sub_tip_1)
    } else {
      SubRenewalTabActivity.Launcher.start(p1.context)
    }
  }
}
