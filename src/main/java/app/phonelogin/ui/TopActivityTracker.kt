/*
 * Lifecycle callback that records the most recently resumed Activity in
 * PhoneLoginHelper.topActivity as a weak reference. This lets the helper reach the foreground
 * screen without keeping it alive. All other lifecycle events are ignored.
 */
package app.phonelogin.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.callaren.phonelogin.PhoneLoginHelper
import java.lang.ref.WeakReference

internal class TopActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Nothing clears the reference on pause or destroy, so a reader may find a backgrounded
     * Activity or a null referent after collection.
     */
    override fun onActivityResumed(activity: Activity) {
        // 恢复到前台的 Activity 记为当前顶部 Activity
        PhoneLoginHelper.topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
