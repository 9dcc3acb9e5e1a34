/*
 * Callback contract, kept from shrinking by @Keep, for OAID lookup, anti-fraud setup and plan-load
 * completion.
 */
package com.base.subscribe

import androidx.annotation.Keep
import app.report.RetryCounter

@Keep
interface InitListener {
    /**获取OaId*/
    fun initOaId()

    /**初始化反欺诈*/
    fun initAntiFraud()

    /**初始化套餐plan完成回调*/
    fun onPromotionPlanLoaded(retryCounter: RetryCounter)
}
