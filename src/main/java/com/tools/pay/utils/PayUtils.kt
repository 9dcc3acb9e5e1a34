/*
 * A channel counts as supported only when PlatformRegistry holds a platform for its number and
 * PaySdk reports the matching app installed; the registry is checked first.
 */
package com.tools.pay.utils

import com.tools.pay.PaySdk
import com.tools.pay.PlatformRegistry

/** 支付渠道是否可用：已注册该渠道的支付平台，且装有对应的应用 */
object PayUtils {
    fun isSupportHuaweiPay(): Boolean = isSupport(PaySdk.PAY_CHANNEL_HUAWEI)

    fun isSupportHonorPay(): Boolean = isSupport(PaySdk.PAY_CHANNEL_HONOR)

    fun isSupportXiaomiPay(): Boolean = isSupport(PaySdk.PAY_CHANNEL_XIAOMI)

    private fun isSupport(payChannel: Int): Boolean =
        PlatformRegistry.platforms.containsKey(payChannel) && PaySdk.isAppInstalled(payChannel)
}
