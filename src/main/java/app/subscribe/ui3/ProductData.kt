/*
 * Carries the products of a response; render wraps them in a ProductList and offers it with
 * tryEmit, which never suspends the caller.
 */
package app.subscribe.ui3

import app.subscribe.ui.ProductList
import com.base.subscribe.bean.ProductEntity

/** The products of a successful response; rendering hands them to the page as a product list state. */
class ProductData(val products: ArrayList<ProductEntity>) {
    fun render(fragment: MultiProductFragment) {
        fragment.viewModel.state.tryEmit(ProductList(products))
    }
}
