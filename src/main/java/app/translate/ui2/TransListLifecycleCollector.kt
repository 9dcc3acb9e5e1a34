/*
 * Mirrors the view model's target list into the history adapter, replacing all rows on each
 * non-empty emission while the lifecycle is at least CREATED.
 */
package app.translate.ui2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.voice.VoiceTranslateFragment

suspend fun VoiceTranslateFragment.collectTransList() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.targetFlow.collect { transList ->
            transList?.let { list ->
                val dataList = list
                // A null or empty list changes nothing, so size - 1 is never negative: 5 items
                // scroll to index 4.
                if (dataList.isNotEmpty()) {
                    historyAdapter?.let { adapter ->
                        adapter.items.apply {
                            clear()
                            addAll(dataList)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    binding?.recyclerView?.scrollToPosition(dataList.size - 1)
                    binding?.emptyView?.visibility = View.GONE
                }
            }
        }
    }
}
