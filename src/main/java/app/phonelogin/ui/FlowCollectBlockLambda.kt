/*
 * Holds a coroutine-scope block with its scope; run() invokes it, discarding the result.
 */
package app.phonelogin.ui

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectBlockLambda(val block: (value: CoroutineScope) -> Any?, private val value: CoroutineScope) {
    fun run() {
        block(value)
    }
}
