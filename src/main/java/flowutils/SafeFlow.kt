package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The flow with its upstream failures dropped: a collector sees the values sent before the
 * failure and then completes, instead of the failure being thrown at it. Cancellation still ends
 * collection as usual.
 */
fun <T> Flow<T>.toSafeFlow(): Flow<T> = catch { }
