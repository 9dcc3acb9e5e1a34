/*
 * Acts as a config loader that asks the /abevent endpoint for a promotion plan until one arrives
 * or the attempts run out. A completion flag in ConfigStore preferences records that state and
 * switches isEnabled off. scheduleRetry picks a delay from the event count stored under this
 * loader's name, then calls sendRetry either directly or through mainHandler. handleResponse keeps
 * only the cid field; a nonzero cid stores the flag and notifies the SubInitManager listener.
 */
package app.report

import androidx.annotation.NonNull
import com.base.subscribe.SubInitManager
import org.json.JSONObject

object PromotionPlanLoader : ConfigLoader() {
    private const val KEY_PROMOTION_PLAN_LOAD_COMPLETE = "key_promotion_plan_load_complete"
    private const val LOADER_NAME = "PromotionPlanLoader"

    @NonNull
    override fun getEventId(): String = LOADER_NAME

    override fun scheduleRetry(immediately: Boolean) {
        // The count is read once and passed to sendRetry unchanged, even when the call is delayed.
        val count = ConfigStore.getEventCount(LOADER_NAME)
        // After 12 attempts the plan counts as loaded and is no longer requested.
        if (count > 12) {
            // Storing the flag makes isEnabled return false from then on.
            ConfigStore.getPreferences().edit().putBoolean(KEY_PROMOTION_PLAN_LOAD_COMPLETE, true).apply()
            AnalyticsTracker.isDebugEnabled()
            return
        }
        // The delay is 0 when immediately is true, 2 s for the first attempts (count below 5),
        // and 10 s after that.
        val delay = if (immediately) 0L else if (count < 5) 2000L else 10000L
        val delaySeconds = delay / 1000
        AnalyticsTracker.isDebugEnabled()

        // With immediately set, sendRetry runs synchronously on the calling thread instead of
        // being posted.
        if (immediately) {
            sendRetry(count)
        } else {
            mainHandler.postDelayed(
                {
                    sendRetry(count)
                },
                delay
            )
        }
    }

    override fun isEnabled(): Boolean {
        // The flag defaults to false, so loading stays enabled until a plan arrives or the retries
        // run out.
        val loadComplete = ConfigStore.getPreferences().getBoolean(KEY_PROMOTION_PLAN_LOAD_COMPLETE, false)
        AnalyticsTracker.isDebugEnabled()
        return !loadComplete
    }

    override fun handleResponse(@NonNull response: JSONObject): Boolean {
        val plan = RetryCounter()
        // A missing or non-numeric cid gives 0.
        plan.count = response.optInt("cid", 0)
        if (!response.isNull("ad_cpid")) {
            response.optString("ad_cpid")
        }
        if (!response.isNull("ad_aid")) {
            response.optString("ad_aid")
        }
        if (!response.isNull("ad_cid")) {
            response.optString("ad_cid")
        }
        if (!response.isNull("promotion_name")) {
            response.optString("promotion_name")
        }
        if (!response.isNull("project_name")) {
            response.optString("project_name")
        }
        if (!response.isNull("ad_cpname")) {
            response.optString("ad_cpname")
        }
        if (!response.isNull("ad_aname")) {
            response.optString("ad_aname")
        }
        // A zero cid means no plan. The method returns false without storing the flag, so loading
        // stays enabled.
        if (plan.count == 0) {
            return false
        }
        AnalyticsTracker.debug
        ConfigStore.getPreferences().edit().putBoolean(KEY_PROMOTION_PLAN_LOAD_COMPLETE, true).apply()
        // The listener is only told when the tracker config has a callback, but the flag is stored
        // either way.
        if (AnalyticsTracker.config?.callback != null) {
            SubInitManager.initListener?.onPromotionPlanLoaded(plan)
        }
        return true
    }

    @NonNull
    override fun getAppKey(): String = AnalyticsTracker.getBaseUrl() + "/abevent"
}
