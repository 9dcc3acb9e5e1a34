/*
 * Asks the adapter to remove one product and, in the block passed to removeData, repairs the
 * selection. If the product's sku id matches the selected product's, its timer entry under skuTag
 * is dropped, the selection moves to position 0 and the selection callback gets the holder.
 * Otherwise the selected position follows the selected product to its new index.
 */
package com.base.subscribe.module.product.adapter

import app.subscribe.ui.AppLog2
import com.base.subscribe.bean.ProductEntity

internal class ProductRemoveRunnable(
    private val adapter: ProductAdapter,
    private val product: ProductEntity,
    private val skuTag: String,
    private val holder: ProductAdapter.ProductViewHolder,
) : Runnable {

    override fun run() {
        adapter.removeData(product) {
            // The removed product was the selected one: fall back to the first remaining product
            if (product.sku.id == adapter.mSelectProduct?.sku?.id) {
                adapter.mTimerMap.remove(skuTag)
                if (adapter.products.isEmpty()) {
                    // No products remain, so nothing is selected and the callback is not invoked.
                    return@removeData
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
                // indexOf gives -1 when the selected product is no longer in the list, and the old
                // position is then kept.
                val index = adapter.products.indexOf(adapter.mSelectProduct)
                if (index != -1) {
                    adapter.mSelectPos = index
                }
            }
        }
    }
}
