/*
 * Only the product is passed on, to MultiProductFragment.updateProductInfo, which updates the page
 * for the new selection.
 */
package app.subscribe.ui

import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter

/**
 * A product became the selected one: the page shows its protocol, renewal hint, button text and
 * pay channels.
 */
class ProductSelectAction(private val fragment: MultiProductFragment) :
    (ProductEntity, Int, ProductAdapter.BaseProductViewHolder) -> Unit {
    override fun invoke(product: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder) {
        fragment.updateProductInfo(product)
    }
}
