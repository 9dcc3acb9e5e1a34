/*
 * Reacts to phone login events. On success it shows a toast and reports the user's VIP state
 * through onResult; on error it picks a toast message from the error code and reason. On start it
 * closes the phone login page and begins a Huawei login through PaySdk instead.
 * PaySdkLoginListener handles that second login and, after updating UserManager, reports VIP state
 * the same way.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import app.login.LoginCallbackAdapter
import app.media2.MainThreadHandler
import app.media2.ToastUtils2
import com.base.subscribe.UserManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import com.rentetix.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhoneLoginCallback(private val activity: FragmentActivity, private val onResult: ((Boolean) -> Unit)?) : LoginCallbackAdapter() {

    /**
     * onResult receives true only when the logged-in user is VIP, and a null user gives false.
     * Errors show a toast and never call onResult.
     */
    class PaySdkLoginListener(private val onResult: ((Boolean) -> Unit)?) : LoginListener {
        override fun onError(code: Int, messageInfo: String, message: String) {
            val TAG = SubscribeManager.TAG
            val error = "onError() code = $code , $messageInfo, $message"
            ToastUtils2.showBottomToastRes(R.string.price_login_failed)
        }

        override fun onStart() {
            val tag = SubscribeManager.TAG
        }

        override fun onSuccess(user: User?) {
            PaySdk.onLoginSuccess()
            UserManager.updateUserInfo(user) { _ ->
                ToastUtils2.showBottomToastRes(R.string.price_login_success)
                // Delivers the result through MainThreadHandler, so onResult runs on the main
                // thread.
                MainThreadHandler.post { onResult?.invoke(user?.isVip() == true) }
            }
        }
    }

    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        ToastUtils2.showBottomToastRes(R.string.price_login_success)
        // Queries the user on the IO dispatcher, so onResult is called on that background thread;
        // it is not called at all when the query returns null.
        GlobalScope.launch(Dispatchers.IO) {
            val user = SubscribeManager.queryUser()
            if (user != null) {
                onResult?.invoke(user.isVip)
            }
        }
    }

    /**
     * Each login start closes the phone login page and hands over to PaySdk's Huawei login, whose
     * listener carries the same onResult.
     */
    override fun onLoginStart(type: String) {
        PhoneLoginHelper.closeLoginPage()
        PaySdk.loginHuawei(activity, PaySdkLoginListener(onResult))
    }

    override fun onLoginError(type: String, code: String, reason: String, msg: String) {
        super.onLoginError(type, code, reason, msg)
        if (type == "one_key_login") {
            ToastUtils2.showBottomToastRes(R.string.price_current_operator_not_supported)
        } else {
            // Joins code and reason with an underscore, so code "401" and reason "H4002" give
            // "401_H4002". Known pairs map to specific messages, and any other pair shows the
            // generic failure.
            val resId = when (code + "_" + reason) {
                "300_H3017" -> R.string.price_debt_system_error
                "401_H4002" -> R.string.price_resource_not_found
                "-1_net_err" -> R.string.price_network_error
                else -> R.string.price_login_failed
            }
            ToastUtils2.showBottomToastRes(resId)
        }
    }
}
