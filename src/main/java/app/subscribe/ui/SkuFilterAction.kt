/*
 * Runs once a SKU's countdown tag is known and decides whether its product joins the list and map
 * being built. In single-page mode the product is always added, after its start time is reset. In
 * multi-page mode a start time is saved; when product countdown is on, the product is added only
 * if its countdown has not ended. Callers sharing the find flag let only the first added product
 * whose SKU is default-selected keep that mark; later ones are cleared.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuFilterAction(
    val showSinglePrice: Boolean,
    val mutableList: ArrayList<ProductEntity>,
    val product: ProductEntity,
    val productMap: ConcurrentHashMap<String, ProductEntity>,
    val intercept: Ref.ObjectRef<String>,
    val find: Ref.BooleanRef,
    val sku: Sku,
    val useProductCountDown: Boolean,
    val skuExternal: SkuExternal,
) : (String) -> Unit {

    override fun invoke(timerTag: String) {
        AppLog2.d("SkuDataHolder", "当前sku的倒计时特征值 = $timerTag")
        timerTag.run {
            if (showSinglePrice) {//单页面显示
                ProductDownTimeManager.resetStartTime(this)
                mutableList.add(product)
                // The map key comes from the shared intercept holder, so a product added under an
                // unchanged key replaces the earlier entry.
                productMap[intercept.element] = product
                if (!find.element) {
                    product.isDefaultSelected = sku.defaultSelected
                    if (product.isDefaultSelected) {
                        find.element = true
                    }
                } else {
                    product.isDefaultSelected = false
                }
            } else {//在多页面显示
                val currentTimeMillis = System.currentTimeMillis()
                ProductDownTimeManager.saveStartTime(this, currentTimeMillis)
                val needShow = if (useProductCountDown) {
                    //使用默认倒计时
                    val spStartTime = ProductDownTimeManager.getStartTime(this)
                    AppLog2.d("SkuDataHolder", "spStartTime = $spStartTime")
                    // -1 means no start time is stored for this tag.
                    if (spStartTime != -1L) {
                        !ProductDownTimeManager.isTimeEnd(this, skuExternal.interval)
                    } else {
                        //没有开始时间
                        val intervalTime = skuExternal.interval * 3600000L
                        val curTime = currentTimeMillis + intervalTime
                        val local = System.currentTimeMillis()
                        curTime < local
                    }
                } else {
                    // With product countdown off, every product is shown.
                    true
                }
                // Same add and default-selection rule as in single-page mode.
                if (needShow) {
                    mutableList.add(product)
                    productMap[intercept.element] = product
                    if (!find.element) {
                        product.isDefaultSelected = sku.defaultSelected
                        if (product.isDefaultSelected) {
                            find.element = true
                        }
                    } else {
                        product.isDefaultSelected = false
                    }
                }
            }
        }
    }
}
