/*
 * Submits a phone number and SMS verification code to the one-key login API and reports the
 * outcome through PhoneLoginHelper.mPlCallback. submit() shows the fragment's loading state,
 * builds the request, and calls the service created from PhoneLoginHelper.mRetrofit with the
 * helper's pkg and tk params. Code 200 reports success, closes the login page and finishes the
 * activity. Any other code reports an error with the message info. No code at all reports a
 * network error. Loading is hidden on every one of these paths.
 */
package app.phonelogin.ui

import app.login2.OneKeyLoginHelper
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CancellationException
import login.OneKeyLoginApi

internal class VerifyCodeSubmitter(val phoneNumber: String, val f: PlVerifyInputFrag, val verifyCode: String) {
    suspend fun submit() {
        f.showLoading()
        val requestBean = OneKeyLoginRequestBean().apply {
            this.phoneNumber = this@VerifyCodeSubmitter.phoneNumber
            this.verifyCode = this@VerifyCodeSubmitter.verifyCode
        }
        // The verification code is masked in the log; only the phone number is written.
        AppLogger.logThread("PhoneLoginHelper", "submitVerify:${requestBean.phoneNumber} -- ***")
            val response = try {
                // A missing Retrofit instance or a thrown request (not a cancellation) both yield
                // null and are reported as a network error.
                PhoneLoginHelper.mRetrofit?.create(OneKeyLoginApi::class.java)?.login(
                    PhoneLoginHelper.params.pkg,
                    PhoneLoginHelper.params.tk,
                    "android",
                    8,
                    requestBean
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // reported as a network error.
                throw e
            } catch (e: Exception) {
                null
            }

        // Logs -100 when no response code arrived.
        AppLogger.logThread("PhoneLoginHelper", "checkVerifyCode:${response?.message?.code ?: -100}")

        // 有返回码时处理结果，否则 handled 为 null，按网络错误处理
        val handled = response?.message?.code?.let {

            if (it == 200) {
                PhoneLoginHelper.mPlCallback?.onLoginSuccess("sms_login")
                // Failures while closing the page are ignored, so hideLoading below still runs.
                try {
                    OneKeyLoginHelper.authHelper?.quitLoginPage()
                    f.requireActivity().finish()
                } catch (e: Exception) {

                }
                f.hideLoading()
            } else {
                // The error code is passed as a string, e.g. 401 becomes "401".
                PhoneLoginHelper.mPlCallback?.onLoginError("sms_login", it.toString(), response?.message?.messageInfo.toString(), "")
                f.hideLoading()
            }
        }
        // handled is null only when no response code was received.
        if (null == handled) {
            PhoneLoginHelper.mPlCallback?.onLoginError("sms_login", "-1", "-1", "net_err")
            f.hideLoading()
        }
    }
}
