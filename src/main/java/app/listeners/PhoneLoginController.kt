/*
 * Handles login callbacks for the settings activity. Starting a login closes the phone login page,
 * shows the activity's progress dialog and runs the Huawei login through PaySdk. Each success path
 * dismisses that dialog, launches RepeatOnResumed in the activity's lifecycleScope, then updates
 * the VIP view and refreshes user info. Failures from the adapter callbacks are mapped to toast
 * messages.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.login.LoginCallbackAdapter
import app.media2.ToastUtils2
import app.core.SubscribeManager
import app.profile.ProfileSettingsActivity
import com.base.subscribe.UserManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import com.rentetix.translator.R
import kotlinx.coroutines.launch

class PhoneLoginController(val activity: ProfileSettingsActivity) : LoginCallbackAdapter() {

    override fun onLoginStart(
        type: String
    ) {
        PhoneLoginHelper.closeLoginPage()
        // The dialog is shown only if it is not already visible, so a repeated start does not show
        // it again.
        if (!activity.deferredHelper.value.isShowing) {
            activity.deferredHelper.value.show()
        }
        PaySdk.loginHuawei(
            activity,
            object : LoginListener {
                override fun onStart() {

                }

                override fun onSuccess(user: User?) {
                    PaySdk.onLoginSuccess()
                    // UI work waits for the updateUserInfo callback; a null user counts as
                    // non-VIP.
                    UserManager.updateUserInfo(user) {
                        ToastUtils2.showBottomToastRes(R.string.toast_login_success)
                        val isVip = user != null && user.isVip()
                        activity.deferredHelper.value.dismiss()
                        activity.lifecycleScope.launch(block = RepeatOnResumed(activity))
                        activity.updateVipView(isVip)
                        activity.refreshUserInfo()
                    }
                }

                // Huawei login errors hide the dialog and show one generic toast, whatever the
                // error type or message.
                override fun onError(errorType: Int, messageInfo: String, message: String) {
                    activity.deferredHelper.value.dismiss()
                    ToastUtils2.showBottomToastRes(R.string.toast_login_has_error)
                }
            }
        )
    }

    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        ToastUtils2.showBottomToastRes(R.string.toast_login_success)
        // queryUser suspends, so it runs in the activity's lifecycleScope; a null result is
        // treated as non-VIP.
        activity.lifecycleScope.launch {
            val user = SubscribeManager.queryUser()
            val isVip = user != null && user.isVip
            activity.deferredHelper.value.dismiss()
            activity.lifecycleScope.launch(block = RepeatOnResumed(activity))
            activity.updateVipView(isVip)
            activity.refreshUserInfo()
        }
    }

    override fun onLoginError(type: String, code: String, reason: String, msg: String) {
        super.onLoginError(type, code, reason, msg)
        // One-key login failures always show the same toast and skip the code mapping below.
        if (type == "one_key_login") {
            ToastUtils2.showBottomToastRes(R.string.toast_login_err)
            return
        }
        // Code and reason are joined with an underscore. For example, code 300 with reason H3017
        // gives 300_H3017 and the quick-login message. Any pair not listed falls back to the
        // generic error toast.
        val errCode = "${code}_${reason}"
        val msgRes = when (errCode) {
            "-1_net_err" -> R.string.toast_net_err
            "300_H3017" -> R.string.toast_quick_login_err
            "401_H4002" -> R.string.toast_004002_tip
            else -> R.string.toast_login_has_error
        }
        ToastUtils2.showBottomToastRes(msgRes)
    }
}
