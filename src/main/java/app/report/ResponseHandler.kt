/*
 * Acts on HttpPoster responses whose ret is 200 and that carry a data object, choosing an action
 * from data's type. Type 1 finishes all tracked activities and exits the process. Type 2 finishes
 * them and throws. Type 3 opens AppStatusActivity through StatusLauncher, but it stores the
 * launcher as the tracker's pendingTask when the top activity is not in the config list. Errors
 * are ignored.
 */
package app.report

import androidx.annotation.NonNull
import app.report.HttpPoster.PosterListener
import com.`milavia`.report.sdk.AppStatusActivity
import android.content.Intent
import android.text.TextUtils
import org.json.JSONObject
import java.util.ArrayList

class ResponseHandler : PosterListener {
    override fun onSuccess(@NonNull response: JSONObject) {
        var data: JSONObject? = null
        // data is assigned inside the condition through also, so it is non-null whenever the
        // branch runs. Other type values do nothing.
        if (response.optInt("ret") == 200 && response.optJSONObject("data").also { data = it } != null) {
            val type = data!!.optInt("type", 0)
            val tracker = AnalyticsTracker.activityTracker
            // 1 closes the app, 2 rejects it, 3 opens the status page
            when (type) {
                1 -> {
                    tracker?.finishAllActivities()
                    // System.exit ends the process, so nothing after it in this branch runs.
                    System.exit(0)
                }
                2 -> {
                    tracker?.finishAllActivities()
                    // The exception propagates to whoever called onSuccess.
                    throw IllegalStateException("app not support")
                }
                3 -> {
                    if (tracker != null) {
                        val statusLauncher = StatusLauncher(data!!)
                        val config = AnalyticsTracker.config
                        // A null config or list gives an empty list, which means no restriction,
                        // and the page opens at once.
                        val list: List<Any?> =
                            config?.list ?: ArrayList()
                        // Outside the allowed activities the page is kept for later.
                        if (list.isNotEmpty()) {
                            val topClass = tracker.topActivityClass
                            // Example: with the list holding class A and B as the top activity,
                            // the launcher is stored instead of run. A null top class is also
                            // deferred.
                            if (topClass == null || !list.contains(topClass)) {
                                tracker.pendingTask = statusLauncher
                                return
                            }
                        }
                        statusLauncher.run()
                    }
                }
            }
        }
    }

    override fun onError(code: Int) {
    }

    class StatusLauncher(private val `object`: JSONObject) : Runnable {
        override fun run() {
            val content = `object`.optString("content")
            val intent = Intent(AnalyticsTracker.app, AppStatusActivity::class.java)
            // optString returns "null" for a JSON null, so that literal text is skipped along with
            // an empty string.
            if (!TextUtils.isEmpty(content) && "null" != content) {
                intent.putExtra("content", content)
            }
            intent.addFlags(268435456)
            // The activity is started from the application object, not from an activity.
            AnalyticsTracker.app.startActivity(intent)
        }
    }
}
