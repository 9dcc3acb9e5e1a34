/*
 * Runs a countdown flow in the receiver scope: the start callback runs first, each remaining
 * second goes to the consumer, and the end callback runs however the flow stops.
 */
package app.phonelogin.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runLoginFlow(
    timeoutSeconds: Int,
    flowProducer: (CoroutineScope) -> Unit,
    errorHandler: () -> Unit,
    flowConsumer: (Int) -> Unit
) {
    // 1. 倒计时数据源
    val timerFlow = flow {
        // With timeoutSeconds 3 this emits 3, 2, 1, and waits a second after each one. Zero or a
        // negative value emits nothing.
        for (second in timeoutSeconds downTo 1) {
            emit(second)
            delay(1000)
        }
    }

    timerFlow
            // 2. 开始时回调
            .onStart { flowProducer(this@runLoginFlow) }
            // 3. 结束时回调
            .onCompletion { errorHandler() }
            // 4. 异常兜底
            .catch { }
            // 5. 收集
            .collect(IntFlowCollector(flowConsumer))
}
