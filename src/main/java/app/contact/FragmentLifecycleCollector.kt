package app.contact

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.push.PushListFragment
import app.util2.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.O0OOO_2

internal class FragmentLifecycleCollector(private val fragment: PushListFragment) {
    suspend fun collect() {
        // Collection restarts each time the lifecycle re-enters CREATED and is cancelled below it.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val flow = JsonUtils.toFlow(
                O0OOO_2(fragment.viewModel.value.messageFlow)
                    .flowWithLifecycle(fragment.lifecycle)
            )
            flow.collect(MessageStateCollector(fragment))
        }
    }

    private class MessageStateCollector(private val fragment: PushListFragment) : FlowCollector<MessageListEvent?> {
        override suspend fun emit(state: MessageListEvent?) {
            // Null states are ignored, leaving the current UI unchanged.
            if (state == null) return

            when (state) {
                is MessageListEvent.Error -> {
                    fragment.TAG
                    // views may be null when there is no view, so every update is null-guarded and
                    // silently skipped.
                    fragment.views?.errorView?.visibility = View.VISIBLE
                    fragment.views?.emptyView?.visibility = View.GONE
                    // The error state still carries messages, so any list it holds stays shown
                    // behind the error view.
                    fragment.messageBus.setMessages(state.messages)
                    fragment.views?.refreshLayout?.o(false)
                }
                is MessageListEvent.Success -> {
                    fragment.TAG
                    val messages = state.messages
                    // An empty success leaves the existing list and overlays untouched, but
                    // refreshing still stops.
                    if (messages.isNotEmpty()) {
                        fragment.views?.errorView?.visibility = View.GONE
                        fragment.views?.emptyView?.visibility = View.GONE
                        fragment.messageBus.setMessages(messages)
                    }
                    // Refreshing is ended on every success, including one with no messages.
                    fragment.views?.refreshLayout?.O()
                }
                is MessageListEvent.Empty -> {
                    fragment.TAG
                    fragment.views?.emptyView?.visibility = View.VISIBLE
                    fragment.views?.errorView?.visibility = View.GONE
                    fragment.messageBus.setMessages(state.messages)
                    fragment.views?.refreshLayout?.O()
                }
            }
        }
    }
}
