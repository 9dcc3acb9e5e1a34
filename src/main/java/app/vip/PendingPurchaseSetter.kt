/*
 * Invoking stores a Runnable in the activity's pendingPurchase that later calls startPurchase with
 * the captured sku, page and flag.
 */
package app.vip

import com.tools.pay.entity.Sku
import payment.flow.VipPayActivity

class PendingPurchaseSetter(
    private val activity: VipPayActivity,
    private val sku: Sku,
    private val page: String,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.pendingPurchase = Runnable {
            VipPayActivity.startPurchase(activity, sku, page, flag)
        }
    }
}
