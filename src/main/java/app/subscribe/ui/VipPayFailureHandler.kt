/*
 * Payment failure callback for MultiProductFragment. It shows a toast and calls
 * PaySdkManager.getShowPrice for the constructor's sku (not failedSku) with an empty callback. It
 * then reports the failure to the host's callback when one is set.
 */
package app.subscribe.ui

import android.widget.Toast
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class VipPayFailureHandler(
    private val channel: Int,
    private val entity: ProductEntity,
    private val host: MultiProductFragment,
    private val sku: Sku,
) : (Sku, Int, String) -> Unit {
    override fun invoke(failedSku: Sku, code: Int, message: String) {
        // Code -2 selects the cancel message; every other code shows the generic error.
        val msg = if (code == -2) R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error
        Toast.makeText(host.context, msg, Toast.LENGTH_SHORT).show()
        PaySdkManager.getShowPrice(sku) { }
        host.callback?.payFailed(host.source, entity.createRealPayProductEntity(channel), code, message)
    }
}
