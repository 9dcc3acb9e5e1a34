/*
 * Each time the activity resumes, posts its bannerTask to run after 3000 ms under looper_token.
 */
package app.vip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media2.MainThreadHandler
import payment.flow.VipPayActivity

class LifecycleLooperCoroutine(private val activity: VipPayActivity) {
    /**
     * Suspends until the activity is destroyed.
     */
    suspend fun looper() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MainThreadHandler.postDelayedWithToken("looper_token", 3000L, activity.bannerTask)
        }
    }
}
