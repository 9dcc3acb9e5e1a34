/*
 * Handles the gateway auth SDK's token callbacks, and also acts as an EventStore.Function that
 * runs its payload as a SQL statement. The token callbacks cast payload to Activity, while apply
 * casts it to a SQL string. On success code 600001 it resets the callback state and sets
 * OneKeyLoginHelper.isLogined. On 600000 it stores the token as sessionId, sends it through
 * OneKeyLoginApi on a main-thread coroutine and clears the auth listener. On failure it reports
 * through PhoneLoginHelper.mPlCallback, opens the note login screen unless the code is 700000, and
 * then resets the shared login state.
 */
package app.storage

import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.NoteLoginLauncher
import app.phonelogin.ui.CoroutineErrorHandler
import app.phonelogin.ui.oneKeyLogin
import app.phonelogin.ui.OneKeyLoginResultHandler
import app.phonelogin.ui.CoroutineCallbackLambda
import app.phonelogin.ui.KeyHolder
import app.subscribe.ui.LoginErrorHandler
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import login.OneKeyLoginApi
import app.login2.OneKeyLoginHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class AuthTokenListener(val payload: Any?) : EventStore.Function,
    TokenResultListener {
    override fun onTokenFailed(s: String) {
        AppLogger.logThread("PhoneLoginHelper", "onTokenFailed：$s")
        OneKeyLoginHelper.authHelper?.hideLoginLoading()
        try {
            // fromJson may yield null, so each field falls back: a missing code becomes "-2" and a
            // missing msg an empty string.
            val tokenRet = TokenRet.fromJson(s)
            // Code 700000 only reports a status and skips the note login screen, but
            // tryAlternativeLogin below still runs.
            if ("700000" == tokenRet?.code) {
                PhoneLoginHelper.mPlCallback?.onStatus("one_key_login")
            } else {
                // The isLogined flag, set on code "600001", decides whether the failure goes to
                // onLoginError or onAliPayError.
                if (OneKeyLoginHelper.isLogined) {
                    PhoneLoginHelper.mPlCallback?.onLoginError(
                        "one_key_login",
                        tokenRet?.code ?: "-2",
                        tokenRet?.code ?: "-2",
                        tokenRet?.msg ?: ""
                    )
                } else {
                    PhoneLoginHelper.mPlCallback?.onAliPayError(
                        tokenRet?.code ?: "-2",
                        tokenRet?.msg ?: ""
                    )
                }
                // Every other failure code, after being reported, opens the note login screen on
                // the Activity held in payload.
                PlNoteLoginActivity.startNoteLogin(payload as Activity)
            }
        } catch (e: Exception) {
            // An exception while parsing or reporting also leads to the note login screen.
            e.printStackTrace()
            AppLogger.logThread("PhoneLoginHelper", "onTokenFailed catch Exception：" + e.message)
            PlNoteLoginActivity.startNoteLogin(payload as Activity)
        }
        // Runs after every path that completes, including code 700000, so the next attempt starts
        // with isLogined false and no page or listener attached.
        tryAlternativeLogin()
    }

    /**
     * Resets the state shared through OneKeyLoginHelper: clears isLogined, closes the auth page
     * and passes null as the auth listener.
     */
    private fun tryAlternativeLogin() {
        OneKeyLoginHelper.isLogined = false
        OneKeyLoginHelper.authHelper?.quitLoginPage()
        OneKeyLoginHelper.authHelper?.setAuthListener(null)
    }

    override fun onTokenSuccess(s: String) {
        try {
            val tokenRet = TokenRet.fromJson(s)
            AppLogger.logDebug("PhoneLoginHelper", "tokenRet " + tokenRet.msg + " " + tokenRet.code)
            // The 600001 and 600000 checks are independent, and any other success code is only
            // logged.
            if ("600001" == tokenRet.code) {
                PhoneLoginHelper.mPlCallback?.onLoginReset()
                AppLogger.logInfo("唤起授权页成功：$s")
                OneKeyLoginHelper.isLogined = true
            }
            if ("600000" == tokenRet.code) {
                AppLogger.logInfo("获取token成功：" + tokenRet.code)
                // The token is stored in OneKeyLoginHelper.sessionId first, and the request body
                // reads it back from there.
                OneKeyLoginHelper.sessionId = tokenRet.token
                val requestBody = OneKeyLoginRequestBean()
                requestBody.accessToken = OneKeyLoginHelper.sessionId
                val apiService = PhoneLoginHelper.mRetrofit?.create(OneKeyLoginApi::class.java)
                // With no Retrofit instance, no request is sent, but the token is still logged and
                // the listener still cleared below.
                if (apiService != null) {
                    val activity = payload as Activity
                    // A new MainScope is created for each token; the call runs through
                    // CoroutineCallbackLambda on Dispatchers.Main, and failures reach
                    // CoroutineErrorHandler with the same options.
                    val scope = MainScope()
                    val mainDispatcher = Dispatchers.Main
                    // Login call with its success and error handlers bound to the activity
                    val options = KeyHolder()
                    val call: suspend () -> Any? = { oneKeyLogin(apiService, requestBody) }
                    options.lambda = call as (Continuation<Any?>) -> Any?
                    val onSuccess = OneKeyLoginResultHandler(activity)
                    options.callback = { onSuccess(it as OneKeyLoginResultBean?) }
                    options.errorHandler = LoginErrorHandler(activity, 3)
                    scope.launch(CoroutineErrorHandler(options)) { CoroutineCallbackLambda(mainDispatcher, options)(this) }
                }
                // Only whether the token is empty is logged; any value is shown as ***.
                AppLogger.logDebug(
                    "PhoneLoginHelper",
                    "token = " + if (OneKeyLoginHelper.sessionId.isNullOrEmpty()) "empty" else "***"
                )
                // The auth listener is cleared once a 600000 token has been handled, whether or
                // not a request was sent.
                OneKeyLoginHelper.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            AppLogger.logThread("PhoneLoginHelper", "onTokenSuccess catch Exception " + e.message)
            e.printStackTrace()
            PlNoteLoginActivity.startNoteLogin(payload as Activity)
        }
    }

    // Runs the given statement, then removes events that used up their attempts
    override fun apply(db: Any?): Any? {
        (db as SQLiteDatabase).compileStatement(payload as String?).execute()
        // Runs after the payload statement on the same database; a row with num_attempts 15 stays,
        // while one with 16 or more is deleted.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        // Always returns null; a failure in either statement propagates as an exception.
        return null
    }
}
