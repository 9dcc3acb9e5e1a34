/*
 * Lets a coroutine scope run a block on the IO dispatcher and route its result or failure to plain
 * callbacks.
 */
package util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three parts of an [rxLaunch]: [onTry] does the work on the IO dispatcher, [lambda] gets its
 * result and [other] gets any exception, both back on the launching scope's dispatcher.
 */
class RxLaunch<T> {
    var onTry: (suspend CoroutineScope.() -> T)? = null
    var lambda: ((T) -> Unit)? = null
    var other: ((Throwable) -> Unit)? = null
}

fun <T> CoroutineScope.rxLaunch(init: RxLaunch<T>.() -> Unit): Job {
    val request = RxLaunch<T>().apply(init)
    return launch {
        // With no onTry, the job finishes at once and neither callback runs.
        val work = request.onTry ?: return@launch
        val result = try {
            withContext(Dispatchers.IO) { work() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the job still cancels and other is not called for it.
            throw e
        } catch (e: Throwable) {
            // With no other set, the failure ends here unreported.
            request.other?.invoke(e)
            return@launch
        }
        request.lambda?.invoke(result)
    }
}
