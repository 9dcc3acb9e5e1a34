/*
 * Runs the KeyHolder's lambda with the caller's raw continuation, so it may return directly or
 * suspend; null when absent.
 */
package app.phonelogin.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SuspendBlockInvoker(val block: KeyHolder) {
    suspend fun run(): Any? {
        val lambda = block.lambda ?: return null
        return suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(continuation) }
    }
}
