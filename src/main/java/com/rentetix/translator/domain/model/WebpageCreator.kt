/*
 * Exposes methods that page JavaScript can call: the page reads the stored param string, and after
 * a first successful translation, non-VIP users with free quota see their remaining count.
 */
package com.rentetix.translator.domain.model

import android.webkit.JavascriptInterface
import app.core.SubscribeManager
import app.core.LanguageHistory
import app.core.VipFlowHelper

class WebpageCreator(var param: String) {
    @JavascriptInterface
    fun getParams(): String {
        return param
    }

    @JavascriptInterface
    fun doReport(id: String, param: String) {
        val s = "doReport:" + id + " -- {" + param + '}'
    }

    @JavascriptInterface
    fun onFirstTransSuc() {
        // VIP users never see the remaining-count prompt.
        if (SubscribeManager.isVipUser()) {
            return
        }
        if (LanguageHistory.instance.isFreeQuotaAvailable()) {
            VipFlowHelper.showRemainingCount()
        }
    }

    companion object {
        val TAG: String = "WebpageCreator"
    }
}
