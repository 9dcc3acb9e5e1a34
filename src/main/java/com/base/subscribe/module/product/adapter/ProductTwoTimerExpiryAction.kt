/*
 * Runs the same selection repair as the removal runnable, but for the second holder type, and only
 * when invoked, without calling removeData itself. A matching sku id clears the timer entry for
 * skuTag and, unless the list is empty, selects position 0 and fires the selection callback. Any
 * other product moves the selected position to the selected product's current index.
 */
package com.base.subscribe.module.product.adapter

import app.subscribe.ui.AppLog2
import com.base.subscribe.bean.ProductEntity

internal class ProductTwoTimerExpiryAction(
    private val adapter: ProductAdapter,
    private val product: ProductEntity,
    private val skuTag: String,
    private val holder: ProductAdapter.ProductTwoViewHolder,
) : () -> Unit {

    override fun invoke() {
        // The removed product was the selected one: fall back to the first remaining product
        if (product.sku.id == adapter.mSelectProduct?.sku?.id) {
            adapter.mTimerMap.remove(skuTag)
            if (adapter.products.isEmpty()) {
                return
            }
            adapter.mSelectPos = 0
            val products = adapter.mSelectProduct
            if (products != null) {
                AppLog2.log(
                    tag = "ProductAdapter",
                    msg = "倒计时结束后选中 ${products.sku.name}",
                )
                adapter.onSelectProductCallback?.invoke(
                    products,
                    adapter.mSelectPos,
                    holder,
                )
            }
        } else {
            val index = adapter.products.indexOf(adapter.mSelectProduct)
            if (index != -1) {
                adapter.mSelectPos = index
            }
        }
    }
}
