/*
 * Collects the view model's historyFlow while the host is at least CREATED and starts collecting
 * again each time it returns to that state.
 */
package history

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.history.HistoryFragment

class HistoryObserver(private val host: HistoryFragment) {

    suspend fun observe() {
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            host.viewModel.historyFlow.collect { data ->
                if (data == null) return@collect

                // Null emissions are skipped, and an empty list leaves the adapter and visibility
                // as they were; only a non-empty list replaces the items and shows the list.
                if (data.isNotEmpty()) {
                    //有数据，就处理
                    host.adapter?.setItems(data)
                    host.binding?.emptyView?.visibility = View.GONE
                    host.binding?.recyclerView?.visibility = View.VISIBLE
                }
            }
        }
    }

}
