/*
 * skuInfo is a shared reference, so whoever created the loader sees the product that
 * SkuTimerLambda stores in it. Until then, its element keeps whatever it held before.
 */
package app.subscribe.ui

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * Once the sku's tag is known, looks up its countdown key for the page; [SkuTimerLambda] then
 * creates the product into [skuInfo] unless its countdown has ended.
 */
class SkuDetailLoader(
    private val sku: Sku,
    private val pageType: String,
    private val external: SkuExternal,
    private val skuInfo: Ref.ObjectRef<ProductEntity?>,
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        PaySdkManager.getTimerTag(sku, pageType, SkuTimerLambda(external, skuInfo, sku))
    }
}
