/*
 * Listener for login lifecycle events such as start, show, click, success, failure, cancel, close
 * and reset. Most events carry a login type string. The error callbacks add a code, reason and
 * message, and one separate error callback takes its own code and message.
 */
package login;

public interface LoginCallback {

    void onLoginStart(String type);

    void onLoginError(String type, String code, String reason, String msg);

    void onLoginFinish();

    void onLoginFailed(String code, String reason, String msg);

    void onLoginCancel(String type);

    void onLoginShow(String type);

    void onLoginClick(String type);

    void onLoginClose(String type);

    void onAliPayError(String aliCode, String aliMsg);

    void onStatus(String code);

    void onLoginSuccess(String type);

    void onLoginDismiss();

    void onLoginReset();

}
