/*
 * Holds one-key phone login state in a single object: a login flag, the pre-fetch state, the token
 * JSON and the number-auth helper with its callback. The UI texts and drawables for the login
 * screen are read from resources once, when the object is first used. accelerateOneKeyLogin checks
 * the flag, the state and the token in that order before starting a background speed-up, and marks
 * the state as got before launching it. init(context) creates the auth helper lazily and reuses an
 * existing callback.
 */
package app.login2

import android.content.Context
import android.text.TextUtils
import app.auth.PhoneLoginHelper2
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.OneKeyStyleLoader
import app.phonelogin.ui.OneKeyUiBean
import app.phonelogin.ui.PhoneLoginUtils
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import app.util.AppUtils
import options.OneKeyLayoutConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OneKeyLoginHelper {
    /**
     * Starts true, so accelerateOneKeyLogin returns at once unless preGot is true or this is
     * cleared.
     */
    var isLogined: Boolean = true
    var isPreloading: Boolean = false
    /**
     * 0 means not fetched, STATE_PRE_GOT (1) fetched and STATE_PRE_GETTING (2) in progress;
     * preGotState reads and writes the same value.
     */
    var mHasPreGotNum: Int = 0

    /**
     * Parsed with TokenRet.fromJson; an empty string stops accelerateOneKeyLogin.
     */
    var tokenJson: String = ""
    var loginCallback: PhoneLoginHelper2? = null

    val uiConfig: OneKeyUiBean

    /**
     * Reads resources through PhoneLoginHelper.application, so that application must be set before
     * this object is first touched.
     */
    init {
        val strProtocol = PhoneLoginUtils.getResString(R.string.str_pl_str_protocol)
        val strPrivacyPolicy = PhoneLoginUtils.getResString(R.string.str_pl_privacy_policy)
        val strLoginBtn1 =
            PhoneLoginUtils.getResString(R.string.str_pl_phone_one_key_login)
        val strLoginBtn2 =
            PhoneLoginUtils.getResString(R.string.str_pl_code_login_title)

        val app = PhoneLoginHelper.application
        val drawableSwitch =
            app.resources.getDrawable(R.drawable.ic_pl_sms_login)
        val strVerifyDialogTitle =
            PhoneLoginUtils.getResString(R.string.str_pl_verify_dialog_title)
        val strAgree1BtnText =
            PhoneLoginUtils.getResString(R.string.str_pl_one_key_login_agree)
        val drawableBack =
            app.resources.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg)
        val strBack =
            PhoneLoginUtils.getResString(R.string.str_pl_one_key_login_cancel)

        uiConfig = OneKeyUiBean(
            userProtocolName = strProtocol, privacyProtocolName = strPrivacyPolicy,
            loginBtnText = strLoginBtn1, smsLoginContentText = strLoginBtn2, smsIcon = drawableSwitch,
            secondDialogTitleText = strVerifyDialogTitle, secondDialogBtnDoneText = strAgree1BtnText,
            secondDialogBtnCancelBackground = drawableBack, secondDialogBtnCancelText = strBack
        )
    }

    fun accelerateOneKeyLogin(preGot: Boolean) {
        try {
            // Example: isLogined true and preGot false returns here; preGot true goes on to the
            // state check even when logged in.
            if (isLogined && !preGot) {
                AppLogger.logDebug("PhoneLoginHelper", "accelerateOneKeyLogin isLogined")
                return
            }
            // This local shadows the preGotState property but holds the same value.
            val preGotState = mHasPreGotNum
            if ((preGotState == STATE_PRE_GOT) || (preGotState == STATE_PRE_GETTING)) {
                AppLogger.logDebug(
                    "PhoneLoginHelper",
                    "accelerateOneKeyLogin mHasPreGotNum = $mHasPreGotNum"
                )
                return
            }
            if (TextUtils.isEmpty(tokenJson)) {
                AppLogger.logDebug("PhoneLoginHelper", "accelerateOneKeyLogin tokenJson = null")
                return
            }
            val tokenRet = TokenRet.fromJson(tokenJson)
            // Only a parsed code equal to "600024" leads to the speed-up; any other code leaves
            // the state unchanged.
            if ("600024" == tokenRet.code) {
                // Set before launching, so a second call returns at the state check instead of
                // starting the work again.
                mHasPreGotNum = STATE_PRE_GOT
                // The accelerate call runs on Dispatchers.IO, off the caller's thread.
                AppUtils.createMainScope().launch(Dispatchers.IO) {
                    PhoneLoginHelper.accelerateMobilePermissionInfo()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** Creates the number-auth helper from [context] when PhoneLoginHelper.init has not made one yet. */
    fun init(context: Context) {
        if (authHelper == null) {
            // An existing callback is reused; otherwise the new one is stored so later code sees
            // the same instance.
            val callback = loginCallback ?: PhoneLoginHelper2().also { loginCallback = it }
            authHelper = PhoneNumberAuthHelper.getInstance(context, callback)
        }
    }

    var callbacks: OneKeyStyleLoader? = null
    var config: OneKeyLayoutConfig = OneKeyLayoutConfig(-1)
    var authHelper: PhoneNumberAuthHelper? = null
    var sessionId: String? = null
    const val STATE_PRE_GOT: Int = 1
    const val STATE_PRE_GETTING: Int = 2
    /**
     * Alias over mHasPreGotNum; both names share one storage.
     */
    var preGotState: Int
        get() = mHasPreGotNum
        set(value) {
            mHasPreGotNum = value
        }

}
