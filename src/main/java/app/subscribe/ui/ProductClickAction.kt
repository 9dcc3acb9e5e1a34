/*
 * Forwards the tap with the fragment's source, the product, its position and its view holder; when
 * the fragment has no callback set, the tap is dropped.
 */
package app.subscribe.ui

import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter

/** A product item was tapped (also the selected one): the host's callback hears of it. */
class ProductClickAction(private val fragment: MultiProductFragment) :
    (ProductEntity, Int, ProductAdapter.BaseProductViewHolder) -> Unit {
    override fun invoke(product: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder) {
        fragment.callback?.clickProductItem(fragment.source, product, position, holder)
    }
}
