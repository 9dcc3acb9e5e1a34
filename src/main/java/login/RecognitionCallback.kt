/*
 * Reduces the full LoginCallback to two optional hooks. onLoginStart passes its type to
 * onOtherLogin, and the four-argument onLoginError passes its arguments to the four-argument
 * onLoginFailed, so a subclass overrides only those two. The three-argument onLoginFailed and
 * every other callback are left empty.
 */
package login

/**
 * A LoginCallback a caller overrides in part: the start of another login (a Huawei sign-in, as
 * LoginCallbackAdapter's users take onLoginStart) comes to onOtherLogin, an error with its login
 * type to onLoginFailed; the other callbacks do nothing.
 */
abstract class RecognitionCallback : LoginCallback {
    open fun onOtherLogin(type: String) {}

    /**
     * An overload beside the interface's three-argument onLoginFailed; its added first argument is
     * the login type.
     */
    open fun onLoginFailed(type: String, code: String, reason: String, msg: String) {}

    override fun onLoginStart(type: String) = onOtherLogin(type)

    override fun onLoginError(type: String, code: String, reason: String, msg: String) =
        onLoginFailed(type, code, reason, msg)

    override fun onLoginClick(type: String) {}
    override fun onLoginFinish() {}
    override fun onLoginFailed(code: String, reason: String, msg: String) {}
    override fun onLoginCancel(type: String) {}
    override fun onLoginShow(type: String) {}
    override fun onLoginClose(type: String) {}
    override fun onAliPayError(aliCode: String, aliMsg: String) {}
    override fun onStatus(code: String) {}
    override fun onLoginSuccess(type: String) {}
    override fun onLoginDismiss() {}
    override fun onLoginReset() {}
}
