/*
 * Logout click handler for IntroScreen. It checks connectivity first, then calls
 * SubscribeManager.logoutUser(true) in the activity's lifecycleScope and reports the outcome with
 * a bottom toast. The activity finishes only when logout succeeds.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.media2.NetworkUtils
import app.media2.ToastUtils2
import app.profile.IntroScreen
import kotlinx.coroutines.launch
import com.rentetix.translator.R

/**
 * @describe 点击退出登录
 */
internal class NetworkCheckClick(val activity: IntroScreen) : (View) -> Unit {

    override fun invoke(view: View) {
        // With no connection it shows the network error toast and returns before any coroutine
        // starts.
        if (!NetworkUtils.isNetworkConnected(view.context)) {
            ToastUtils2.showBottomToastRes(R.string.network_error)
            return
        }


        activity.lifecycleScope.launch {

            try {
                // noNetwork holds logoutUser's result: true leads to the success toast and finish,
                // false to the failure toast.
                val noNetwork = SubscribeManager.logoutUser(true)

                if (noNetwork) {
                    //退出登录成功的情况下 弹出提示toast 提示退出成功即可
                    ToastUtils2.showBottomToastRes(R.string.userLogoutSuccess)
                    activity.finish()
                } else {
                    ToastUtils2.showBottomToastRes(R.string.userLogoutFailed)
                }
            } catch (e: Throwable) {
                // Any Throwable from the logout call, cancellation included, ends in the same
                // failure toast as a false result.
                ToastUtils2.showBottomToastRes(R.string.userLogoutFailed)
            }

        }
    }
}
