/*
 * Holds two process-wide executors, one single-threaded and one scheduled with one core thread.
 */
package app.media2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ThreadPools  {
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
}
