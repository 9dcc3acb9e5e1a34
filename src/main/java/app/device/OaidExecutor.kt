/*
 * With one worker thread, queued lookups run one after another, in the order they were submitted.
 */
package app.device

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The background thread that OAID lookups (IdFetchTask) run on, off the main thread. */
object OaidExecutor {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
}
