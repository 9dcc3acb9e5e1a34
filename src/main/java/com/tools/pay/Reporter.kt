/*
 * Wraps app event reporting for the pay module. It copies the caller's attributes, adds a zero
 * paymentAmount and a currency tag, and queues the event with a timestamp. It then also reports a
 * fixed xh_paid event.
 */
package com.tools.pay

import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.report.ReportQueue

/**
 * pay 模块对 app 事件上报的封装。
 *
 * @param eventKey 事件名称
 */
object Reporter {

    fun onEvent(eventKey: String, map: Map<String, Any>? = null) {
        val attrs = HashMap<String, Any>()
        if (map != null) {
            attrs.putAll(map)
        }

        // Outside the main process this returns before anything is queued or reported.
        if (!AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) return

        // paymentAmount 固定为 0
        val amount = 0.0
        attrs["paymentAmount"] = amount

        // paymentCurrency 根据币种决定
        when (AnalyticsTracker.currency) {
            // Currencies other than CNY and USD leave paymentCurrency unset.
            AnalyticsTracker.CurrencySwitchMap.CNY -> attrs["paymentCurrency"] = "CNY"
            AnalyticsTracker.CurrencySwitchMap.USD -> attrs["paymentCurrency"] = "USD"
        }

        // 入队，附带当前时间
        ReportQueue.enqueue(eventKey, System.currentTimeMillis(), attrs)

        // 同时上报 xh_paid
        AnalyticsTracker.reportEvent("xh_paid", null, false)
    }
}
