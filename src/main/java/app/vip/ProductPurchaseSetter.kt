/*
 * Callback that does not buy anything itself; it stores a ProductPurchaseTask for its SKU as the
 * pay activity's pending purchase.
 */
package app.vip

import com.tools.pay.entity.Sku

import payment.flow.VipPayActivity

internal class ProductPurchaseSetter(
    private val owner: VipPayActivity,
    private val sku: Sku
) : () -> Unit {

    override fun invoke() {
        owner.pendingPurchase = ProductPurchaseTask(owner, sku)
    }
}
