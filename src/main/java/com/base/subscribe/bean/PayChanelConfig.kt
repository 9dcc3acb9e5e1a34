package com.base.subscribe.bean

import androidx.annotation.Keep

/**
 * 支持的支付渠道列表
 */
@Keep
data class PayChanelConfig(
    val supportPayChanelList: List<Int>
)
