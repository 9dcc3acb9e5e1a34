/*
 * Handles a one-key login result. A message code of 200 reports success through PhoneLoginHelper's
 * callback and quits the auth page. Any other outcome reports an error, starts PlNoteLoginActivity
 * and then quits the auth page. If mPlCallback is null, nothing is reported.
 */
package app.phonelogin.ui

import android.app.Activity
import app.login2.OneKeyLoginHelper
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.PlNoteLoginActivity

class OneKeyLoginResultHandler(private val activity: Activity) : (OneKeyLoginResultBean?) -> Unit {
    override fun invoke(it: OneKeyLoginResultBean?) {
        AppLogger.logInfo("成功 = $it} ")
        // A null result or a null message counts as failure. For example, code 500 or a missing
        // message both take the else branch.
        val isSuccess = it?.message?.code == 200
        if (isSuccess) {
            AppLogger.logDebug(
                "PhoneLoginHelper",
                "onTokenSuccess onSuccess and refresh"
            )
            PhoneLoginHelper.mPlCallback?.onLoginSuccess(
                "one_key_login"
            )
            OneKeyLoginHelper.authHelper?.quitLoginPage()
        } else {
            // When a message is present, the error carries its code and info. Without one, the
            // fixed values -1, -1 and net_err are reported.
            val message = it?.message
            if (message != null) {
                AppLogger.logDebug(
                    "PhoneLoginHelper",
                    "onTokenSuccess onSuccess fail $message"
                )
                PhoneLoginHelper.mPlCallback?.onLoginError(
                    "one_key_login",
                    message.code.toString(),
                    message.messageInfo.toString(),
                    "",
                )
            } else {
                AppLogger.logDebug(
                    "PhoneLoginHelper",
                    "onTokenSuccess onSuccess fail NET_ERR_CODE"
                )
                PhoneLoginHelper.mPlCallback?.onLoginError(
                    "one_key_login",
                    "-1",
                    "-1",
                    "net_err",
                )
            }
            // Every failure path starts the note login page before quitting the auth page.
            PlNoteLoginActivity.startNoteLogin(activity)
            OneKeyLoginHelper.authHelper?.quitLoginPage()
        }

    }
}
