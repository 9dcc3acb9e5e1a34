// Stand-in for ByteDance's native device-feature probe (not served by any registry): the native
// library is absent, so it has no values to give.
package com.bytedance.ad.common.interal

class Nano {
    fun n(): String? = null
}
