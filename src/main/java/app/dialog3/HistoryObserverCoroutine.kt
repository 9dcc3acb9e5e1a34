/*
 * Collects the history view model's flow while the fragment's lifecycle is at least CREATED, and
 * fills the list when a non-empty list arrives. repeatOnLifecycle suspends the calling coroutine,
 * starts the collection again each time the lifecycle returns to CREATED, and cancels it when the
 * lifecycle drops below that state.
 */
package app.dialog3

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.documenthistory.AiChatFragment
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class HistoryObserverCoroutine(private val viewModel: AiChatFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.historyViewModel.value.history.collect(
                object : FlowCollector<List<DocumentTransHistoryBean>?> {
                    override suspend fun emit(value: List<DocumentTransHistoryBean>?) {
                        value?.apply {
                            forEach {
                                val tag = viewModel.logTag
                                Objects.toString(it)
                            }
                            // Null or empty emissions change nothing here; only a non-empty list
                            // replaces the adapter items, hides the empty view and shows the list
                            // view.
                            if (isNotEmpty()) {
                                viewModel.adapter?.setItems(value)
                                viewModel.stateViews?.emptyView?.isVisible = false
                                viewModel.stateViews?.listView?.isVisible = true
                            }
                        }
                    }
                }
            )
        }
    }
}
