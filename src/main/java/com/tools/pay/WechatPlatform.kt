/*
 * Implements the WeChat channel, payChannel 0, through the WeChat Open SDK for login and payment.
 * Both paths share one lazily created IWXAPI, registered with the first appId that reaches it. The
 * pay callback and the login listener are stored in fields once their checks pass, just before the
 * request is sent to WeChat.
 */
package com.tools.pay

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.pay.net.Request
import com.tools.pay.platform.IPlatform
import com.tools.pay.platform.LoginRequest
import com.tools.pay.platform.PayCallback
import com.tools.pay.platform.PayRequest
import com.tools.pay.utils.Logger
import kotlinx.coroutines.launch

internal object WechatPlatform : IPlatform {

    var api: IWXAPI? = null
    var payCallback: PayCallback? = null
    var loginListener: BaseListener? = null

    override val payChannel: Int
        get() = 0

    override fun login(request: LoginRequest, listener: LoginListener?) {
        // Data that is not a String becomes an empty appId, which requestWechatAuth reports as
        // error -99.
        val appId = request.data as? String ?: ""
        loginListener = listener
        requestWechatAuth(appId)
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        UserManager2.getScope(request.activity).launch {
            // The server creates the order. A null order or a missing appId means it cannot be
            // paid and is reported as -3.
            val wxOrder = Request.createSkuPayOrder(request.sku.id, request.customData)
            if (wxOrder == null || wxOrder.appId.isNullOrEmpty()) {
                callback.onFail(-3)
                return@launch
            }
            if (api == null) {
                // Once api is set, later orders with another appId still use this instance.
                api = WXAPIFactory.createWXAPI(PaySdk.context, wxOrder.appId, false).also {
                    it.registerApp(wxOrder.appId)
                }
            }
            // Comparing with true treats a null api the same as WeChat not being installed, giving
            // -10.
            if (api?.isWXAppInstalled != true) {
                callback.onFail(-10)
                return@launch
            }
            // Stored only after both checks pass; the failures above report directly to the
            // callback passed in.
            payCallback = callback
            val req: PayReq = PayReq().apply {
                appId = wxOrder.appId
                partnerId = wxOrder.partnerId
                prepayId = wxOrder.prepayId
                packageValue = wxOrder.packageValue
                nonceStr = wxOrder.nonceStr
                timeStamp = wxOrder.timeStamp
                sign = wxOrder.sign
            }
            api?.sendReq(req)
        }
    }

    fun requestWechatAuth(appId: String) {
        if (appId.isEmpty()) {
            Logger.d("微信appId不能为空")
            // The listener is set to null after reporting, so each error reaches it only once.
            loginListener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_wechat_param_fail))
            loginListener = null
            return
        }

        if (api == null) {
            api = WXAPIFactory.createWXAPI(PaySdk.context, appId, false).also {
                it.registerApp(appId)
            }
        }
        if (api?.isWXAppInstalled != true) {
            loginListener?.onError(
                -10, "",
                PaySdk.context.getString(R.string.pay_sdk_failed_not_install, PaySdk.getPayChannelAppName(0))
            )
            loginListener = null
            return
        }
        // onStart fires only after the appId and install checks pass, right before the
        // authorization request goes out.
        loginListener?.onStart()
        val req = SendAuth.Req().apply {
            // Requests the snsapi_userinfo scope and tags the request with the fixed state value
            // pay_auth.
            scope = "snsapi_userinfo"
            state = "pay_auth"
        }
        api?.sendReq(req)
    }
}
