/*
 * Requests an SMS verification code for a phone number through OneKeyLoginApi. The outcome is
 * reported by toast and by PhoneLoginHelper.mPlCallback. On success it also starts the fragment's
 * countdown. Loading is shown before the request and hidden after the result is reported.
 */
package app.phonelogin.ui

import android.widget.Toast
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CancellationException
import login.OneKeyLoginApi

/**
 * 请求获取短信验证码，成功后开始倒计时
 * suspends 协程调用
 * @param frag
 * @param verifyPhone
 */
suspend fun verifyCode(frag: PlVerifyInputFrag, verifyPhone: String) {
    frag.showLoading()

    // 获取验证码
    val requestBean = OneKeyLoginRequestBean()
    requestBean.phoneNumber = verifyPhone

    AppLogger.logThread("PhoneLoginHelper", "get-verify:" + requestBean.phoneNumber)
    // Any exception from the request but cancellation becomes a null result, which is reported
    // below as a network error.
    val resultData: OneKeyLoginResultBean? = try {
        // A null mRetrofit yields a null result, which takes the network-error branch below.
        PhoneLoginHelper.mRetrofit
            ?.create(OneKeyLoginApi::class.java)
            ?.sendLoginSms(
                PhoneLoginHelper.params.pkg,
                PhoneLoginHelper.params.tk,
                "android",
                8,
                requestBean
            )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; in that case hideLoading is not
        // reached.
        throw e
    } catch (e: Exception) {
        null
    }
    // Logs -100 when there is no result or no message.
    AppLogger.logThread("PhoneLoginHelper", "getVerifyResultCode:" + (resultData?.message?.code ?: -100))

    if (resultData?.message!= null) {
        val code: Int = resultData.message!!.code
        // Only code 200 counts as a sent code.
        if (code == 200) {
            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_suc, Toast.LENGTH_SHORT).show()
            // onLoginFinish is called here when the code is sent, not when the login itself
            // completes.
            PhoneLoginHelper.mPlCallback?.onLoginFinish() ?: Unit
            frag.startVerifyCountDown()
        } else {
            // Every non-200 code is reported with its messageInfo, or an empty string when that is
            // null.
            PhoneLoginHelper.mPlCallback?.onLoginFailed(
                code.toString(),
                resultData.message?.messageInfo ?: "", ""
            )
            // Only the pair 401 and "H4002" gets the interval-too-short toast. For example, 401
            // with any other messageInfo, or a 500, shows the generic failure toast.
            if (code == 401) {
                if ("H4002" == resultData.message?.messageInfo) { // 获取验证码间隔过短
                    Toast.makeText(
                        frag.requireContext(),
                        R.string.str_pl_verify_time_space_short_text,
                        Toast.LENGTH_SHORT
                    ).show()
                } else  //获取验证码失败
                {
                    Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } else  //请求失败
    {
        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
        // A missing response or message is reported as "-1", "-1", "net_err", which sets it apart
        // from server error codes.
        PhoneLoginHelper.mPlCallback?.onLoginFailed("-1", "-1", "net_err")
    }
    // Runs after both the success and the failure branches.
    frag.hideLoading()

}
