/*
 * Groups four helpers: a reader for bounded system properties, a heartbeat report limited to once
 * per calendar day through a timestamp in shared preferences, a Firebase ComponentFactory that
 * builds a TargetService, and a RecyclerView position helper.
 */
package app.core2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.report.AnalyticsTracker
import app.report.ConfigStore
import app.report.ReportQueue
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.util.Calendar
import mlkit.common.internal.MlKitContext
import target.TargetService

object HeartbeatHelper : ComponentFactory<Any> {

    fun getIntProperty(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
        getLongProperty(key, default.toLong(), min.toLong(), max.toLong()).toInt()

    /**
     * 心跳每天最多上报一次
     */
    fun reportHeartbeat() {
        // A stored 0 means no heartbeat has been recorded, so the first call always reports.
        val lastTime = ConfigStore.getPreferences().getLong("key_heartbeat_trigger_time", 0L)
        val now = System.currentTimeMillis()
        AnalyticsTracker.isDebugEnabled()
        if (lastTime != 0L) {
            val last = java.util.Calendar.getInstance()
            last.timeInMillis = lastTime
            val current = java.util.Calendar.getInstance()
            current.timeInMillis = now
            // Days are compared by era, year and day of year in the default time zone, so 23:59
            // and 00:01 on the next day count as different days.
            if (last.get(Calendar.ERA) == current.get(Calendar.ERA) &&
                last.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                last.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
                // still same day, skip heartbeat
                return
            }
        }

        // The timestamp is saved before enqueueing, so any later call on the same day returns
        // early.
        ConfigStore.getPreferences().edit().putLong("key_heartbeat_trigger_time", now).apply()
        AnalyticsTracker.isDebugEnabled()

        // enqueue heartbeat report
        ReportQueue.enqueue("xh_heartbeat", now, null)
    }

    /**
     * A SecurityException counts as an absent property and yields default, which is not
     * range-checked. A non-numeric value, or one outside min..max such as 0 with min 1, throws
     * IllegalStateException.
     */
    fun getLongProperty(key: String, default: Long, min: Long, max: Long): Long {
        val property = try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        }
        return property?.let {
            val value = it.toLongOrNull() ?: throw IllegalStateException("System property '${key}' has unrecognized value '$it'")
            if (value !in min..max) {
                throw IllegalStateException("System property '${key}' should be in range $min..$max, but is '$value'")
            }

            value
        } ?: default
    }

    override fun create(
        o: ComponentContainer
    ): Any {
        val mlKitContext = o.get(MlKitContext::class.java)
        return TargetService()
    }

    /**
     * Returns null for NO_POSITION or for any position at or past count.
     */
    fun RecyclerView.getChildPositionIfBelow(view: View, count: Int): Int? =
        getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION && it < count }
}
