/*
 * Receives callbacks from the WeChat SDK and routes them to the pending login listener or pay
 * callback stored on WechatPlatform. Each intent, whether on creation or on re-delivery, goes
 * first to the SDK API and then to an optional UI bridge handler. A response first finishes the
 * activity. A login result then hands the auth code on, or reports a cancel or a failure, and a
 * pay result logs an event and calls the pay callback. Most paths clear the stored listener or
 * callback after use, and the bridge handler sees every response last.
 */
package com.tools.pay.platform

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tools.pay.AuthCodeListener
import com.tools.pay.LoginLambda
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.WechatPlatform
import com.tools.pay.logI
import kotlinx.coroutines.launch
import app.util.AppUtils

internal class RealWXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WechatPlatform.api
        // Both handlers get the same intent, and a null one is skipped.
        api?.handleIntent(this.intent, this)
        PaySdk.payConfig.uiBridge?.wxHandler?.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the newest one from WeChat.
        setIntent(intent)
        intent?.let {
            val api = WechatPlatform.api
            api?.handleIntent(intent, this)
            PaySdk.payConfig.uiBridge?.wxHandler?.handleIntent(intent, this)
        }
    }

    override fun onReq(req: BaseReq?) {
        "WXEntryActivity onReq ${req?.type}".logI()
    }

    override fun onResp(baseResp: BaseResp?) {
        "WXEntryActivity onResp ${baseResp?.type}".logI()
        // The activity closes before results are dispatched, and the dispatch below still runs in
        // this call.
        finish()
        baseResp?.apply {
            when (this.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    // Only SendAuth responses are handled, and other objects carrying this command
                    // type are ignored.
                    if (this is SendAuth.Resp) {
                        val listener = WechatPlatform.loginListener
                        when (this.errCode) {
                            BaseResp.ErrCode.ERR_OK -> {
                                val code = this.code
                                // A listener of neither kind is not notified and stays stored.
                                when (listener) {
                                    is LoginListener -> {
                                        // For a LoginListener the code is exchanged in
                                        // LoginLambda, which clears the listener after login.
                                        AppUtils.createMainScope().launch(block = LoginLambda(code))
                                    }
                                    is AuthCodeListener -> {
                                        // The raw code goes to the caller without being exchanged
                                        // here.
                                        listener.onSuccess(code)
                                        WechatPlatform.loginListener = null
                                    }
                                    else -> {
                                    }
                                }
                            }
                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                // A cancel reports WeChat's error code, an empty second argument
                                // and a localized cancel message.
                                listener?.onError(
                                    baseResp.errCode,
                                    "",
                                    PaySdk.context.getString(R.string.pay_sdk_login_cancel)
                                )
                                WechatPlatform.loginListener = null
                            }
                            else -> {
                                listener?.onError(
                                    baseResp.errCode,
                                    "",
                                    PaySdk.context.getString(R.string.pay_sdk_login_fail)
                                )
                                WechatPlatform.loginListener = null
                            }
                        }
                    }
                }
                // Success, cancel and other failures each log a distinct event. For other failures
                // the code goes into the event name, but onFail gets -1: an errCode of 5 logs
                // pay_wx_fail_5 and calls onFail(-1).
                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    val payCallback = WechatPlatform.payCallback
                    if (this.errCode == BaseResp.ErrCode.ERR_OK) {
                        Reporter.onEvent("pay_wx_suc")
                        payCallback?.onSuccess()
                    } else if (this.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        Reporter.onEvent("pay_wx_cancel")
                        payCallback?.onFail(BaseResp.ErrCode.ERR_USER_CANCEL)
                    } else {
                        Reporter.onEvent("pay_wx_fail_${baseResp.errCode}")
                        payCallback?.onFail(-1)
                    }
                    // Cleared on every pay outcome, so a later response cannot reach this
                    // callback.
                    WechatPlatform.payCallback = null
                }
            }
        }
        // The bridge handler gets every response, including null and unhandled types, after the
        // platform listeners.
        PaySdk.payConfig.uiBridge?.wxHandler?.onResp(baseResp)
    }
}
