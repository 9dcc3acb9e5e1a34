/*
 * The helper, product and channel are fixed when the action is built, so the confirm pays with
 * those values even if the selection changes afterwards.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.SubBaseHelper

/** The renewal notice's confirm: the product is paid on the chosen channel. */
class RenewalAutoPayAction(
    private val helper: SubBaseHelper,
    private val product: ProductEntity,
    private val channel: Int,
) : () -> Unit {
    override fun invoke() {
        helper.handlePay(product, channel)
    }
}
