/*
 * Applies a fetched SKU list to the view model. On success it appends the SKUs, emits
 * BooleanItem(false), resets, then emits the accumulated list. On null it resets and emits
 * BooleanItem(true).
 */
package app.subscribe.ui3

import com.base.subscribe.bean.ProductEntity
import app.core.CoroutineDelay
import app.subscribe.ui.AppLog2
import app.subscribe.ui.BooleanItem
import app.subscribe.ui.ProductList

suspend fun handleMultiSkuResult(skuList: List<ProductEntity>?, viewModel: ProductViewModel) {
    if (skuList != null) {
        // This appends rather than replaces, so repeated calls accumulate entries in
        // viewModel.skuList.
        viewModel.skuList.addAll(skuList)
        CoroutineDelay.delay(10)
        AppLog2.d("MultProductViewModel", "onResult() skuList = ${skuList.size}")
        viewModel.state.tryEmit(BooleanItem(false))
        ProductViewModel.reset(viewModel)
        CoroutineDelay.delay(10)
        viewModel.state.tryEmit(ProductList(viewModel.skuList))
    } else {
        ProductViewModel.reset(viewModel)
        viewModel.state.tryEmit(BooleanItem(true));
    }
}
