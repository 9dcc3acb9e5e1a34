/*
 * Resets the view model, then emits BooleanItem(true), matching the result handler's null-list
 * branch.
 */
package app.subscribe.ui3

import app.subscribe.ui.BooleanItem

fun handleMultiSkuError(viewModel: ProductViewModel) {
    ProductViewModel.reset(viewModel)
    viewModel.state.tryEmit(BooleanItem(true))
}
