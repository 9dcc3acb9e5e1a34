/*
 * Drops repeated clicks so that the click block runs at most once per interval. It throttles
 * either per view, through a shared cache of expiry times keyed by the view's hash code, or, when
 * globalThrottle is set, across every instance through the shared enabled flag. Either way,
 * onClick casts itself to ViewClickHandler and calls its block, so a subclass must also be a
 * ViewClickHandler or the click throws ClassCastException.
 */
package app.media2

import android.os.SystemClock
import android.text.TextUtils
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
        companion object {
            /**
             * This flag is shared by all instances: a global click clears it, and reenableTask
             * sets it back after intervalMillis.
             */
            @JvmField
            var enabled: Boolean = true
            @JvmField
            val reenableTask = Runnable { enabled = true }
        }

        val globalThrottle: Boolean
        val intervalMillis: Long

        /**
         * This leaves globalThrottle false, so instances built here always take the per-view path.
         */
        constructor(durationMillis: Long) {
            this.globalThrottle = false
            this.intervalMillis = durationMillis
        }

        override fun onClick(v: View) {
            if (globalThrottle) {
                if (enabled) {
                    enabled = false
                    v.postDelayed(reenableTask, intervalMillis)
                    (this as ViewClickHandler).block.invoke(v)
                }
            } else if (
                throttleByKey(
                    v.hashCode().toString(),
                    intervalMillis
                )
            ) {
                (this as ViewClickHandler).block.invoke(v)
            }
        }

    // Returns true when the key's previous window has expired; expired entries are pruned once the cache reaches 64
    private fun throttleByKey(
        key: String,
        durationMillis: Long
    ): Boolean {
        if (!TextUtils.isEmpty(key)) {

            if (durationMillis < 0) {
                throw IllegalArgumentException("The duration is less than 0.")
            }

            // This is a monotonic clock, so changing the wall clock neither reopens nor extends a
            // window.
            val currentTimeMillis = SystemClock.elapsedRealtime()

            if (ConcurrentCache.cache.size >= 64) {
                for ((key1, value) in ConcurrentCache.cache) {
                    if (currentTimeMillis >= value as Long) {
                        ConcurrentCache.cache.remove(key1)
                    }
                }
            }

            val lastClickTime = ConcurrentCache.cache[key] as Long?
            if (lastClickTime == null || currentTimeMillis >= lastClickTime) {
                // The cache stores the expiry time, not the click time. With 500 ms, a click at
                // 1000 stores 1500, so a click at 1200 is dropped and one at 1500 passes.
                ConcurrentCache.cache[key] = currentTimeMillis + durationMillis
                return true
            }
            return false
        }
        throw IllegalArgumentException("The key is null.")
    }
}
