/*
 * Collects an Int flow by handing each emitted value to action.
 */
package app.phonelogin.ui

import kotlinx.coroutines.flow.FlowCollector

class IntFlowCollector(private val action: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        action(value)
    }
}
