/*
 * When run, asks the adapter to remove the product and hands removeData a
 * ProductTwoTimerExpiryAction built from the same adapter, product, sku tag and holder.
 */
package com.base.subscribe.module.product.adapter

import com.base.subscribe.bean.ProductEntity

class RemoveProductRunnable(
    val adapter: ProductAdapter,
    val product: ProductEntity,
    val skuTag: String,
    val holder: ProductAdapter.ProductTwoViewHolder
) : Runnable {
    override fun run() {
        adapter.removeData(product,
            ProductTwoTimerExpiryAction(adapter, product, skuTag,
                holder
            )
        )
    }
}
