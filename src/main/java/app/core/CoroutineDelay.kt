package app.core

import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * Shared static state and a cancellable delay helper.
 */
object CoroutineDelay {

    /**
     * Starts at -1 so no real position matches before the first assignment.
     */
    var lastIndex: Int = -1

    var lastHistory: TextTransHistoryBean? = null

    /**
     * Suspends for [millis] milliseconds.  If [millis] is zero or negative,
     * returns immediately without suspending.
     */
    suspend fun delay(millis: Long) {
        // Guards the library call so zero or negative durations skip suspension entirely.
        if (millis <= 0) return
        kotlinx.coroutines.delay(millis)
    }
}
