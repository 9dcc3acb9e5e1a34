/*
 * Retry block that ignores the scope it runs in and calls fetchProducts3 again with the source
 * captured at construction.
 */
package app.subscribe.ui3

import kotlinx.coroutines.CoroutineScope

/** The multi product page's retry: loads the products of [source] again. */
class LoadSourceBlock(private val source: String, private val viewModel: ProductViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchProducts3(source)
}
