/*
 * Collects the view model's product list flow while the fragment is at least CREATED and renders
 * each value. repeatOnLifecycle restarts collection each time the lifecycle returns to CREATED and
 * cancels it when the lifecycle drops below. The inner flowWithLifecycle, using its default
 * STARTED state, lets values through only while the fragment is started. A ProductList rebuilds
 * the list's layout manager, dividers and adapter. A ProductItem updates one product's details. A
 * BooleanItem ends loading and sets the network error view after a minimum wait measured from the
 * fragment's timestamp.
 */
package app.subscribe.ui3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.media2.MainDispatcher
import app.util2.JsonUtils
import app.subscribe.ui.BooleanItem
import app.subscribe.ui.DividerConfig
import app.subscribe.ui.DividerItemDecoration
import app.subscribe.ui.ExceptionHandlerElement
import app.subscribe.ui.GridDividerDecoration
import app.subscribe.ui.ProductClickAction
import app.subscribe.ui.ProductItem
import app.subscribe.ui.ProductList
import app.subscribe.ui.ProductSelectAction
import app.subscribe.ui.RecordListRefresher
import app.util.dpToPxFromContext
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepeatOnCreatedLambda(val subscribe: MultiProductFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = subscribe.repeatOnLifecycle(Lifecycle.State.CREATED) {
        JsonUtils.wrapFlow(subscribe.viewModel.listFlow.flowWithLifecycle(subscribe.lifecycle)).collect {
            when (it) {
                is ProductList -> {
                    // Any list, even an empty one, clears the error view and the loading
                    // indicator.
                    subscribe.setNetworkErrorVisible(false)
                    val products = it.products
                    subscribe.dismissLoading()
                    // An empty product list hides the product area, the pay channels and the buy
                    // button, and it leaves the existing adapter in place.
                    if (products.isEmpty()) {
                        subscribe.viewBinding.optionsLayout.visibility = View.GONE
                        subscribe.viewBinding.tabGroup.visibility = View.GONE
                        subscribe.viewBinding.lottieView.visibility = View.GONE
                    } else {
                        subscribe.viewBinding.itemList.let { recycleView ->
                            recycleView.layoutManager = subscribe.createLayoutManager(products)
                            // Decorations are scanned from the last index down, so removing one
                            // does not shift indices still to be visited. Only the two divider
                            // types are removed, which keeps other decorations and stops repeated
                            // lists from stacking dividers.
                            for (i in recycleView.itemDecorationCount - 1 downTo 0) {
                                val old = recycleView.getItemDecorationAt(i)
                                if (old is GridDividerDecoration || old is DividerItemDecoration) {
                                    recycleView.removeItemDecorationAt(i)
                                }
                            }
                            // The divider matches the new layout manager. A grid gets
                            // GridDividerDecoration, and any other manager gets
                            // DividerItemDecoration with 6 dp spacing. Both use a transparent
                            // divider color.
                            recycleView.addItemDecoration(
                                if (recycleView.layoutManager is GridLayoutManager) {
                                    GridDividerDecoration(DividerConfig(recycleView.context, 1).apply {
                                        orientation = dpToPxFromContext(6)
                                        setDividerColor(com.base.subscribe.R.color.transparent)
                                    })
                                } else {
                                    DividerItemDecoration(DividerConfig(recycleView.context, 0).apply {
                                        orientation = 0
                                        spacing = dpToPxFromContext(6)
                                        setDividerColor(com.base.subscribe.R.color.transparent)
                                    })
                                }
                            )
                            // Each non-empty list gets a new adapter that starts from the view
                            // model's current selection. The adapter is stored on the fragment
                            // before it is attached. The casts assume the list is a MutableList of
                            // ProductEntity, and RecordListRefresher receives that same list.
                            subscribe.productAdapter =
                                ProductAdapter(products as MutableList<ProductEntity>, subscribe.themeConfig, subscribe.useDefaultLayout).apply {
                                    mSelectProduct = subscribe.viewModel.selectedProduct()
                                    onClickProductCallback = ProductClickAction(subscribe)
                                    onSelectProductCallback = ProductSelectAction(subscribe)
                                    resetAdapterCallback = RecordListRefresher(subscribe, products as List<Any>)
                                }
                            recycleView.adapter = subscribe.productAdapter
                        }
                    }
                }
                is ProductItem -> subscribe.updateProductInfo(it.product)
                is BooleanItem -> {
                    // keep the loading state visible for at least one second
                    val delayMillis = 1000 - (System.currentTimeMillis() - subscribe.timestamp)
                    // If timestamp was 400 ms ago, delayMillis is 600, so the UI updates 600 ms
                    // later. After 1500 ms it is -500, and the UI updates at once. At exactly 1000
                    // ms the coroutine still launches, with a zero delay.
                    if (delayMillis >= 0) {
                        // This coroutine runs in MainDispatcher.mainDispatcher's scope, not the
                        // collector's. The delayed update is therefore not cancelled when the
                        // lifecycle drops below CREATED.
                        MainDispatcher.mainDispatcher.launch(ExceptionHandlerElement() + Dispatchers.Main) {
                            // The wait runs inside withContext(Dispatchers.IO). Afterwards the
                            // coroutine resumes on Main, where the view calls are made.
                            withContext(Dispatchers.IO) {
                                delay(delayMillis)
                            }
                            subscribe.dismissLoading()
                            subscribe.setNetworkErrorVisible(it.flag)
                        }
                    } else {
                        subscribe.dismissLoading()
                        subscribe.setNetworkErrorVisible(it.flag)
                    }
                }
            }
        }
    }
}
