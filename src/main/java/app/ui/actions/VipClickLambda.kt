package app.ui.actions

import android.view.View
import app.subscribe2.SubRenewalTabActivity
import com.base.subscribe.bean.UserInfo

class VipClickLambda(private val userInfo: UserInfo) : (View) -> Unit {
    override fun invoke(it: View) {
        // If user is VIP, we route to renewal
        if (userInfo.isVip) {
            SubRenewalTabActivity.Launcher.start(it.context)
        }
    }
}
