/*
 * Channel number to platform; PayUtils checks this map before a channel counts as available.
 */
package com.tools.pay

import com.tools.pay.platform.IPlatform

/** 已注册的支付平台，按 payChannel 索引 */
internal object PlatformRegistry {
    val platforms = HashMap<Int, IPlatform>()
}
