/*
 * Lets the host app supply WeChat intent handling and response callbacks through
 * UIBridge.wxHandler.
 */
package com.tools.pay

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface WXHandler {
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler)
    fun onResp(baseReq: BaseResp?)
}
