/*
 * Writes the given price string, unchanged, into the first holder type's price text view.
 */
package com.base.subscribe.module.product.adapter

internal class ProductViewHolderPriceBinder(
    private val holder: ProductAdapter.ProductViewHolder,
) : (String) -> Unit {

    override fun invoke(showPrice: String) {
        holder.viewBinding.productPrice.text = showPrice
    }

}
