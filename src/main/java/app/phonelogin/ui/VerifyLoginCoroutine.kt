/*
 * Requests a login SMS for phoneNumber inside a suspend call and reacts to the server's reply. It
 * shows the fragment's loading state, sends the request through the Retrofit OneKeyLoginApi, and
 * then shows a toast and reports the outcome to mPlCallback. On code 200 it also navigates onward
 * and carries extraPhone with it. On the normal paths the loading state is hidden at the end,
 * while cancellation is rethrown before that point.
 */
package app.phonelogin.ui

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import login.OneKeyLoginApi

class VerifyLoginCoroutine(
    private val fragment: PlPhoneInputFrag,
    private val phoneNumber: String,
    private val extraPhone: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.fragment.showLoading()
        val oneKeyLoginRequestBean = OneKeyLoginRequestBean()
        oneKeyLoginRequestBean.phoneNumber = this.phoneNumber
        AppLogger.logThread("PhoneLoginHelper", "phone-get-verify:" + oneKeyLoginRequestBean.phoneNumber)
        // Any thrown exception other than cancellation, or a missing Retrofit instance, yields null
        // and is treated the same as a network failure below.
        val resultBean: OneKeyLoginResultBean? = try {
            val retrofit = PhoneLoginHelper.mRetrofit
            // Sends pkg and tk from PhoneLoginHelper.params with fixed platform arguments. A null
            // mRetrofit makes the whole expression null, and no request is made.
            retrofit?.create(OneKeyLoginApi::class.java)?.sendLoginSms(
                PhoneLoginHelper.params.pkg,
                PhoneLoginHelper.params.tk,
                "android",
                8,
                oneKeyLoginRequestBean
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        AppLogger.logThread(
            "PhoneLoginHelper",
            "phone-getVerifyResultCode:" + (resultBean?.message?.code ?: -100)
        )
        val message = resultBean?.message
        // A failed request and a response without a message both come here, and both are reported
        // as "net_err" with codes "-1".
        if (resultBean == null || message == null) {
            Toast.makeText(this.fragment.requireContext(), R.string.str_pl_verify_fail,
                Toast.LENGTH_SHORT
            ).show()
            PhoneLoginHelper.mPlCallback?.onLoginFailed("-1", "-1", "net_err")
        } else {
            val code = message.code
            // Only 200 counts as success. The toast and onLoginFinish run before navigation, so
            // the callback has already fired even if navigating throws and the exception is
            // swallowed.
            if (code == 200) {
                Toast.makeText(this.fragment.requireContext(), R.string.str_pl_verify_suc,
                    Toast.LENGTH_SHORT
                ).show()
                PhoneLoginHelper.mPlCallback?.onLoginFinish()
                try {
                    val navController = this.fragment.findNavController()
                    val bundle = Bundle()
                    bundle.putString("extra_phone", this.extraPhone)
                    // Passes extraPhone under "extra_phone" to the pn_power_to_target_survey
                    // destination.
                    navController.navigate(R.id.pn_power_to_target_survey, bundle)
                } catch (e: Exception) {
                }
            } else {
                // Any code other than 200 is reported as a failure first, with messageInfo or an
                // empty string, and only then is the toast chosen.
                PhoneLoginHelper.mPlCallback?.onLoginFailed(
                    code.toString(),
                    resultBean.message?.messageInfo ?: "",
                    ""
                )
                if (code == 401) {
                    // Only code 401 with messageInfo "H4002" shows
                    // str_pl_verify_time_space_short_text. For example, 401 with any other info,
                    // or code 500, shows the generic failure toast.
                    if (resultBean.message?.messageInfo == "H4002") {
                        Toast.makeText(this.fragment.requireContext(), R.string.str_pl_verify_time_space_short_text, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this.fragment.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Reached on every path but cancellation, including the caught request failure, so the
        // loading indicator is hidden.
        this.fragment.hideLoading()
    }
}
