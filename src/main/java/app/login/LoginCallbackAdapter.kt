package app.login

import androidx.annotation.CallSuper
import com.tools.pay.PaySdk
import login.LoginCallback

/**
 * Login callback adapter that notifies PaySdk on successful login.
 */
open class LoginCallbackAdapter : LoginCallback {
    /**
     * These callbacks are final no-ops, so subclasses can react only to start, success and errors.
     */
    final override fun onLoginFailed(code: String, reason: String, msg: String) {}
    final override fun onLoginCancel(type: String) {}
    final override fun onLoginShow(type: String) {}
    final override fun onLoginClick(type: String) {}
    final override fun onLoginClose(type: String) {}
    final override fun onLoginDismiss() {}
    final override fun onLoginReset() {}
    /**
     * These are the open callbacks besides success, and they are no-ops unless overridden.
     */
    override fun onLoginStart(type: String) {}
    override fun onLoginError(type: String, code: String, reason: String, msg: String) {}
    final override fun onLoginFinish() {}

    @CallSuper
    override fun onLoginSuccess(type: String) {
        // Subclasses that override this must call super, or PaySdk is never told about the login.
        PaySdk.onLoginSuccess()
    }

    final override fun onAliPayError(aliCode: String, aliMsg: String) {}
    final override fun onStatus(code: String) {}
}
