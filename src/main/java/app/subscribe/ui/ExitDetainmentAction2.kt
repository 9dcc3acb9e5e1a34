/*
 * cbProtocol is ticked before pay so the dialog's agreement box matches the user's confirm; the
 * channel comes from the product's own sku.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/** The protocol dialog's confirm on the exit dialog: the agreement is ticked and the product paid. */
class ExitDetainmentAction2(
    private val dialog: VipExitDetainmentDialog,
    private val product: ProductEntity,
) : () -> Unit {
    override fun invoke() {
        dialog.viewBinding.cbProtocol.isChecked = true
        dialog.pay(product, product.sku.payChannel)
    }
}
