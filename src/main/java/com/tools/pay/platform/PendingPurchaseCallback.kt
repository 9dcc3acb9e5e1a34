/*
 * Holds a pending purchase's price type and extras until its result arrives.
 */
package com.tools.pay.platform

internal abstract class PendingPurchaseCallback(
    productId: String,
    val priceType: Int,
    val params: Map<String, Any?>,
) {
    abstract fun deliver(result: Result<Boolean>)
}
