/*
 * The string argument keys a start time that ProductDownTimeManager saves, reads and resets.
 * Expiry is judged by isTimeEnd from the SKU's interval. The only output is timerRef, which stays
 * untouched when no product is created.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Creates the default-selected product for [sku] into [timerRef], unless the SKU is a
 * timer SKU whose countdown has already ended.
 */
class SkuTimerLambda(
    val external: SkuExternal,
    val timerRef: kotlin.jvm.internal.Ref.ObjectRef<ProductEntity?>,
    val sku: Sku,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(timerKey: String) {
        // SKUs that are not timer SKUs reset the key's start time and always get a product.
        if (external.isNotTimerSku) {
            ProductDownTimeManager.resetStartTime(timerKey)
            timerRef.element = ProductEntity().apply {
                isDefaultSelected = true
                this.sku = this@SkuTimerLambda.sku
                this.external = this@SkuTimerLambda.external
                putPaySku(this@SkuTimerLambda.sku.payChannel, this@SkuTimerLambda.sku)
            }
            return
        }

        val now = System.currentTimeMillis()
        // -1 means no start time is stored, so the first call for a key starts the timer now.
        if (ProductDownTimeManager.getStartTime(timerKey) == -1L) {
            ProductDownTimeManager.saveStartTime(timerKey, now)
        }

        val spStartTime = ProductDownTimeManager.getStartTime(timerKey)
        AppLog2.d(TAG, "spStartTime = ${spStartTime}")
        val shouldCreate = if (spStartTime != -1L) {
            !ProductDownTimeManager.isTimeEnd(timerKey, external.interval)
        } else {
            // This runs only if the value still reads -1 after saving. interval is in hours: 2
            // gives now plus 7,200,000 ms, which is later than the current time, so nothing is
            // created.
            external.interval * 3600000L + now < System.currentTimeMillis()
        }

        // The product is set up as in the non-timer branch: default-selected, with the SKU
        // registered as its pay SKU under the SKU's channel.
        if (shouldCreate) {
            timerRef.element = ProductEntity().apply {
                isDefaultSelected = true
                this.sku = this@SkuTimerLambda.sku
                this.external = this@SkuTimerLambda.external
                putPaySku(this@SkuTimerLambda.sku.payChannel, this@SkuTimerLambda.sku)
            }
        }
    }

    private companion object {
        const val TAG = "SkuDataHolder"
    }
}
