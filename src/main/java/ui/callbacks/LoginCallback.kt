/*
 * LoginListener for the agreement screen. onStart does nothing, and success or error only calls
 * logTag, ignoring the user and error details.
 */
package ui.callbacks

import com.tools.pay.LoginListener
import com.tools.pay.entity.User

import app.privacy.PrivacyAgreementActivity

class LoginCallback(private val activity: PrivacyAgreementActivity) : LoginListener {
    override fun onStart() {}

    override fun onSuccess(user: User?) {
        activity.logTag()
    }

    override fun onError(code: Int, message: String, detail: String) {
        activity.logTag()
    }
}
