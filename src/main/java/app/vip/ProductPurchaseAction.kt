/*
 * Callback that starts a purchase of its SKU from the pay activity, tagged as the single product
 * page with the last flag false.
 */
package app.vip

import com.tools.pay.entity.Sku

import payment.flow.VipPayActivity

internal class ProductPurchaseAction(
    private val owner: VipPayActivity,
    private val sku: Sku
) : () -> Unit {

    override fun invoke() {
        VipPayActivity.startPurchase(owner, sku, "single_product_page", false)
    }
}
