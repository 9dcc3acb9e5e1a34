/*
 * Payment-failure handler for a SubBaseHelper: it toasts on the given activity and forwards the
 * code and message to the helper's subCallback.
 */
package com.base.subscribe.helper

import android.app.Activity
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class SubPayFailureAction(
    private val channel: Int,
    private val activity: Activity,
    private val product: ProductEntity,
    private val helper: SubBaseHelper,
) : (Sku, Int, String) -> Unit {
    override fun invoke(sku: Sku, code: Int, msg: String) {
        // Code -2 shows the cancel text; every other code shows the generic pay error.
        val resId = if (code == -2) R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        helper.subCallback?.payFailed(product.createRealPayProductEntity(channel), code, msg)
    }
}
