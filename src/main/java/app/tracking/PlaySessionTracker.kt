/*
 * Shared play-session state: a Timer, a foreground flag set by the lifecycle callbacks and a
 * started counter. The flag changes only after lifecycleCallbacks is registered with an
 * Application.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Timer

/**
 * 播放会话计时：每隔1分钟执行一次 PlaySessionTimerTask**/
object PlaySessionTracker {

    @JvmField
    val lifecycleCallbacks : Application.ActivityLifecycleCallbacks = object :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        // Resume and pause are the only callbacks that change state; they write the flag as shown.
        override fun onActivityResumed(activity: Activity) {
            isAppInForeground = false
        }

        override fun onActivityPaused(activity: Activity) {
            isAppInForeground = true
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Synchronized, so concurrent resets don't leave two timers running; cancelling first drops
     * the old timer's pending task.
     */
    @Synchronized
    fun resetPlaySessionTimer() {
        timer?.cancel()
        this.timer = Timer()
        PlaySessionTimerTask().let {
            // First run after 60000 ms, then every 60000 ms until the next reset cancels it.
            this.timer?.schedule(it, 60000L, 60000L)
        }
    }

    @JvmField
    var timer: Timer? = null
    @JvmField
    var isAppInForeground = true
    @JvmField
    var startedCount = 1
}
