/*
 * Handles phone login events for ProfileFragment. On start it closes the one-key login page, shows
 * the fragment's loading dialog and hands off to PaySdk.loginHuawei with a LoginListenerImpl. That
 * listener updates UserManager and then refreshes the fragment. onLoginSuccess instead queries
 * SubscribeManager for the user. Both success paths dismiss the dialog, start observeUserState in
 * the fragment's lifecycleScope, and update the VIP display and the user info. onLoginError maps
 * the login type, code and reason to a toast.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.core.SubscribeManager
import app.login.LoginCallbackAdapter
import app.media2.ToastUtils2
import com.base.subscribe.UserManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import kotlinx.coroutines.launch
import com.rentetix.translator.R

class OneKeyLoginCallback(val fragment: ProfileFragment) : LoginCallbackAdapter() {

    /**
     * Receives the outcome of the PaySdk.loginHuawei call made in onLoginStart.
     */
    private class LoginListenerImpl(val fragment: ProfileFragment) : LoginListener {
        override fun onStart() {
        }

        override fun onSuccess(user: User?) {
            PaySdk.onLoginSuccess()
            // The fragment refresh runs in the callback passed to UserManager.updateUserInfo, not
            // directly in onSuccess.
            UserManager.updateUserInfo(user) {
                ToastUtils2.showBottomToastRes(R.string.phoneLoginSuccess)
                // A null user counts as non-VIP, because null == true is false.
                val isVip = user?.isVip() == true
                fragment.loadingDialog.dismiss()
                fragment.lifecycleScope.launch {
                    observeUserState(fragment)
                }
                fragment.updateUserTypeDisplay(isVip)
                fragment.updateUserInfo()
            }
        }

        /**
         * Every listener error dismisses the loading dialog and shows one generic toast; the code
         * and messages are not used.
         */
        override fun onError(code: Int, messageInfo: String, message: String) {
            fragment.loadingDialog.dismiss()
            ToastUtils2.showBottomToastRes(R.string.error2)
        }

    }

    override fun onLoginStart(type: String) {
        PhoneLoginHelper.closeLoginPage()
        // Checking isShowing keeps show from being called on a dialog that is already visible.
        if (!fragment.loadingDialog.isShowing) fragment.loadingDialog.show()
        PaySdk.loginHuawei(fragment.requireActivity(), LoginListenerImpl(fragment))
    }

    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        ToastUtils2.showBottomToastRes(R.string.phoneLoginSuccess)
        fragment.lifecycleScope.launch {
            // A null userInfo leaves isVip at false.
            val userInfo = SubscribeManager.queryUser()
            var isVip = false
            if (userInfo != null) {
                isVip = userInfo.isVip
            }
            fragment.loadingDialog.dismiss()
            // Running observeUserState in its own coroutine keeps it from delaying the
            // updateUserTypeDisplay and updateUserInfo calls that follow.
            fragment.lifecycleScope.launch {
               observeUserState(fragment)
            }
            fragment.updateUserTypeDisplay(isVip)
            fragment.updateUserInfo()
        }
    }

    override fun onLoginError(type: String, code: String, reason: String, msg: String) {
        super.onLoginError(type, code, reason, msg)
        // The one_key_login type always gets its own toast, whatever the code.
        if (type == "one_key_login") {
            ToastUtils2.showBottomToastRes(R.string.bzbtjzh)
        } else {
            // Other types match on code and reason joined by an underscore. For example, code
            // "401" and reason "H4002" give "401_H4002". Unmatched pairs fall back to the generic
            // error toast.
            when (code + "_" + reason) {
                "300_H3017" -> ToastUtils2.showBottomToastRes(R.string.pcdlwgltzmsb)
                "-1_net_err" -> ToastUtils2.showBottomToastRes(R.string.net_err)
                "401_H4002" -> ToastUtils2.showBottomToastRes(R.string.err_msg_h4002)
                else -> ToastUtils2.showBottomToastRes(R.string.error2)
            }
        }

    }
}
