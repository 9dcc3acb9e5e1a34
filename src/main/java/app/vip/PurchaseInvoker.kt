/*
 * Calls startPurchase immediately with the captured sku, page and flag, unlike
 * PendingPurchaseSetter, which only stores the call.
 */
package app.vip

import com.tools.pay.entity.Sku
import payment.flow.VipPayActivity

class PurchaseInvoker(
    private val activity: VipPayActivity,
    private val sku: Sku,
    private val page: String,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        VipPayActivity.startPurchase(activity, sku, page, flag)
    }
}
