/*
 * Modes 0 and 1 store p1, cast to String, into the held reference. Any other mode treats p1 as a
 * nullable product list and hands it, together with the held view model, to the multi-SKU result
 * handler.
 */
package app.subscribe.ui

import app.media2.AppDispatchers
import app.subscribe.ui3.handleMultiSkuResult
import com.base.subscribe.bean.ProductEntity
import app.subscribe.ui3.ProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TagCaptureLambda(
    val holder: Any,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> holder.let {
                @Suppress("UNCHECKED_CAST")
                (it as Ref.ObjectRef<String>).element = p1 as String
            }
            1 -> holder.let {
                @Suppress("UNCHECKED_CAST")
                (it as Ref.ObjectRef<String>).element = p1 as String
            }
            else -> {
                val payResults = p1 as List<*>?
                val viewModel = holder as ProductViewModel
                // invoke returns at once, and the handling runs later on the main dispatcher in
                // the shared scope.
                AppDispatchers.scope.launch(CoroutineErrorHandler(null) + Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    handleMultiSkuResult(payResults as List<ProductEntity>?, viewModel)
                }
                return
            }
        }
    }
}
