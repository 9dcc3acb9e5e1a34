/*
 * Failure handler given to PaySdk.pay by BaseSubDialog.doPay: it shows a toast chosen by the error
 * code and passes the failure on to the dialog's callback.
 */
package com.base.subscribe.dialog

import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class VipPayFailureAction(
    private val channel: Int,
    private val product: ProductEntity,
    private val dialog: BaseSubDialog
) : (Sku, Int, String) -> Unit {

    override fun invoke(sku: Sku, code: Int, msg: String) {
        // Code -2 gets the cancel message; any other code, for example -1, gets the general error.
        val resId = if (code == -2) {
            R.string.sub_str_vip_pay_cancel
        } else {
            R.string.str_vip_pay_error
        }
        Toast.makeText(dialog.context, resId, Toast.LENGTH_SHORT).show()
        // Reports the channel-specific product from createRealPayProductEntity, not the product as
        // shown.
        dialog.callback?.payFailed(product.createRealPayProductEntity(channel), code, msg)
    }
}
