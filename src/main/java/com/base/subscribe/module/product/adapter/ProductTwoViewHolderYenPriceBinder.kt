/*
 * Writes the price, with a yen sign in front, into the second holder type's description view; for
 * example "9.9" becomes "¥9.9".
 */
package com.base.subscribe.module.product.adapter

internal class ProductTwoViewHolderYenPriceBinder(
    private val holder: ProductAdapter.ProductTwoViewHolder,
) : (String) -> Unit {

    override fun invoke(showPrice: String) {
        holder.viewBinding.productDescribe.text = "¥$showPrice"
    }
}
