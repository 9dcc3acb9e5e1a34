/*
 * Bundles the activity, SKU to buy and optional custom fields for a platform's pay call.
 */
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.entity.Sku

data class PayRequest(
    val activity: Activity? = null,
    val sku: Sku,
    val customData: Map<String, Any?>? = null
) {
    override fun toString(): String {
        return "PayRequest(activity=$activity, sku=$sku, customData=$customData)"
    }
}
