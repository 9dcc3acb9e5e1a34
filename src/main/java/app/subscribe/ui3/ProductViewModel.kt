/*
 * fetchProducts3 raises the loading flag and hands fetchMultiSkus to CoroutineLauncher, together
 * with a tag handler and a LoginErrorHandler. Nothing here lowers the flag except reset, so reset
 * has to be called once every fetch ends, or each later request is ignored. Page states are pushed
 * onto state and read through listFlow, a read-only view of the same flow.
 */
package app.subscribe.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media2.CoroutineLauncher
import app.subscribe.ui.LoginErrorHandler
import app.subscribe.ui.TagCaptureLambda
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.net.BaseResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The multi product page's products: [fetchProducts3] loads them for a source, and the page's
 * states (BooleanItem for the error box, ProductList, ProductItem) go out on [listFlow].
 */
class ProductViewModel : ViewModel() {

    /**
     * The list selectedProduct reads; while it is empty, selectedProduct returns null.
     */
    val skuList = ArrayList<ProductEntity>()

    /** The page states; the last one is replayed to a page that starts collecting late. */
    val state = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    val listFlow: SharedFlow<Any> get() = state

    /** Product responses for the page, each a success with its body or an error. */
    val products = MutableSharedFlow<ResultResponse<BaseResponse<ProductData>>>(extraBufferCapacity = 16)

    /** Set while a fetch runs, so a second request does not start a duplicate one. */
    private var loading = false

    /** The product to show selected: the one marked as default, else the first. */
    fun selectedProduct(): ProductEntity? = skuList.firstOrNull { it.isDefaultSelected } ?: skuList.firstOrNull()

    fun fetchProducts3(source: String) {
        // A request that arrives during a fetch is dropped, not queued, even when it names a
        // different source.
        if (loading) return
        loading = true
        CoroutineLauncher.launch(viewModelScope, { fetchMultiSkus(source) }, TagCaptureLambda(this, 2), LoginErrorHandler(this, 0))
    }

    companion object {
        /** The fetch has ended, with products or with an error. */
        @JvmStatic
        fun reset(viewModel: ProductViewModel) {
            viewModel.loading = false
        }
    }
}
