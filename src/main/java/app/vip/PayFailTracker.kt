/*
 * Handles a failed purchase for the pay screen: unless the activity is finishing or destroyed, it
 * shows a centered failure toast and logs a pay_fail event with page, source, product id, error
 * code and the current price.
 */
package app.vip

import com.rentetix.translator.R
import android.os.Bundle
import analytics.AnalyticsTracker
import app.media2.ToastUtils2
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import payment.flow.VipPayActivity

class PayFailTracker(
    private val activity: VipPayActivity,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : (Sku, Int, String) -> Unit {

    override fun invoke(sku: Sku, errorCode: Int, errorMsg: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        ToastUtils2.showCenterToast(R.string.pay_fail)

        // Read at failure time, so it holds whatever was last stored in the shared ref.
        val price = priceRef.element
        val params = Bundle().apply {
            putString("page", pageType)
            putString("source", source)
            putString("product_id", productId)
            putString("reason", errorCode.toString())
            putString("price", price)
        }
        AnalyticsTracker.logEvent("pay_fail", params)
    }
}
