/*
 * Runnable form of the single product purchase that, when run, starts buying its SKU with the same
 * arguments as ProductPurchaseAction.
 */
package app.vip

import com.tools.pay.entity.Sku

import payment.flow.VipPayActivity

internal class ProductPurchaseTask(
    private val owner: VipPayActivity,
    private val sku: Sku
) : Runnable {

    override fun run() {
        VipPayActivity.startPurchase(owner, sku, "single_product_page", false)
    }
}
