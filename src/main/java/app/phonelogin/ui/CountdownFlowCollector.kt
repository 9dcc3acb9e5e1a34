/*
 * Emits second down to 0 into the collector, waiting before each: 3 gives 3, 2, 1, 0.
 */
package app.phonelogin.ui

import app.core.CoroutineDelay
import kotlinx.coroutines.flow.FlowCollector

suspend fun countdown(e: FlowCollector<Int>, second: Int) {
    var curr = second
    while (curr >= 0) {
        CoroutineDelay.delay(1000)
        e.emit(curr--)
    }
}
