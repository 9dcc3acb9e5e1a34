/*
 * Listens to all activity lifecycle events but reacts only when one specific activity resumes. It
 * then passes that activity to PayManager.unregisterSignWatcher and starts
 * PayManager.awaitSignResult on UserManager2.scope. All other lifecycle callbacks are empty.
 */
package com.tools.pay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tools.pay.utils.Logger
import kotlinx.coroutines.launch

class ForegroundActivityWatcher(private val watchedActivity: Activity) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(resumeActivity: Activity) {
        Logger.d("onActivityResumed ${resumeActivity::class.java.name}")
        // Resumes of any other activity are only logged.
        if (watchedActivity == resumeActivity) {
            PayManager.unregisterSignWatcher(resumeActivity)
            // Launched rather than awaited, so this callback returns at once.
            UserManager2.scope.launch { PayManager.awaitSignResult() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
