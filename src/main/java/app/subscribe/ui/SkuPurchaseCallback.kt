/*
 * Once a sku purchase completes, refreshes the user info through UserManager, handing it a
 * VipPaySuccessAction that carries the channel, product and dialog; the sku argument is never
 * used.
 */
package app.subscribe.ui

import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.dialog.VipPaySuccessAction
import com.tools.pay.entity.Sku

class SkuPurchaseCallback(
    val channel: Int,
    val product: ProductEntity,
    val dialog: BaseSubDialog,
) : (Sku) -> Unit {
    override fun invoke(sku: Sku) {
        UserManager.fetchUserInfo(VipPaySuccessAction(channel, product, dialog))
    }
}
