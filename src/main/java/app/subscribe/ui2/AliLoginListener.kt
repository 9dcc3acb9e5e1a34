/*
 * Receives Alipay login events from PaySdk for an ALiLoginActivity and logs each one under the
 * same tag. A success hands the user to UserManager together with an AuthResultHandler bound to
 * the activity. An error shows a short toast.
 */
package app.subscribe.ui2

import android.widget.Toast
import app.subscribe.ui.AppLog2
import app.subscribe.ui.AuthResultHandler
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.LoginListener
import com.tools.pay.entity.User

internal class AliLoginListener(private val activity: ALiLoginActivity) : LoginListener {
    override fun onStart() {
        AppLog2.log("ALiLoginActivity", "login pay sdk onStart")
    }

    override fun onSuccess(user: User?) {
        AppLog2.log("ALiLoginActivity", "login success")
        // The user is passed on as received, even when null.
        UserManager.updateUserInfo(user, AuthResultHandler(activity, 0))
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        AppLog2.log("ALiLoginActivity", "login failed code = $code, messageInfo = $messageInfo, message = $message")
        // Only code 300 together with info "H3017" selects the bind-failure text. Code 300 with
        // any other info, or any other code, shows the generic login failure.
        val toast = if (code == 300 && messageInfo == "H3017") {
            Toast.makeText(activity, R.string.str_bind_fail, Toast.LENGTH_SHORT)
        } else {
            Toast.makeText(activity, R.string.str_login_fail, Toast.LENGTH_SHORT)
        }
        toast.show()
    }
}
