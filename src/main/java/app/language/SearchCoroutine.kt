/*
 * Runs search on ServiceBinder inside whatever scope launches it. search posts its result, so this
 * coroutine may run on any thread.
 */
package app.language

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search SearchDispatcher starts in SimLangChoiceDialog's view model; the third argument
 * stands for the continuation of the compiled form and is not used.
 */
class SearchCoroutine(
    private val viewModel: ServiceBinder,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.search(text)
    }
}
