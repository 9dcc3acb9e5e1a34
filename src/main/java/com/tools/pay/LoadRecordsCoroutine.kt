/*
 * Shows the subscription records in SubRecordActivity, treating a null query result as an empty
 * list. The list is replaced rather than appended to, a new adapter is attached, and the empty
 * view is shown only when no records remain.
 */
package com.tools.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.ui.SubRecordActivity

internal suspend fun loadRecordsCoroutine(activity: SubRecordActivity) {
    val data = PaySdk.querySubscribeRecord() ?: listOf()
    activity.records.clear()
    activity.records.addAll(data)
    // A new adapter is created on every load, so the RecyclerView rebinds from the refreshed
    // records list.
    activity.findViewById<RecyclerView>(R.id.recycler_view).adapter = activity.RecordAdapter()
    activity.findViewById<View>(R.id.empty).visibility = if (activity.records.isEmpty()) View.VISIBLE else View.GONE
}
