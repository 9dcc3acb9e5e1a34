/*
 * Writes the given price string, unchanged, into the second holder type's price text view.
 */
package com.base.subscribe.module.product.adapter

internal class ProductTwoViewHolderPriceBinder(
    private val holder: ProductAdapter.ProductTwoViewHolder,
) : (String) -> Unit {

    override fun invoke(showPrice: String) {
        holder.viewBinding.productPrice.text = showPrice
    }

}
