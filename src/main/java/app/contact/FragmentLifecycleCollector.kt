/*
 * Collects the view model's message state while the fragment is at least CREATED and switches the
 * error and empty panels to match each event. repeatOnLifecycle starts a new collection, with a
 * new collector, each time the lifecycle reaches CREATED and cancels it when the lifecycle falls
 * below that state. Every event ends the refresh layout's load-more. Error and empty events always
 * replace the adapter items through messageBus, while a list event replaces them only when it
 * carries messages.
 */
package app.contact

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.push.PushListFragment
import app.util2.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow

internal class FragmentLifecycleCollector(private val fragment: PushListFragment) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // flowWithLifecycle further limits emissions to the STARTED state by default, and the
            // gated flow then passes through JsonUtils.toFlow before it is collected.
            val flow = JsonUtils.toFlow(
                fragment.viewModel.value.messageFlow.asStateFlow()
                    .flowWithLifecycle(fragment.lifecycle)
            )
            flow.collect(MessageStateCollector(fragment))
        }
    }

    private class MessageStateCollector(private val fragment: PushListFragment) : FlowCollector<MessageListEvent?> {
        override suspend fun emit(state: MessageListEvent?) {
            // Null states are dropped, and they change no panel and no items.
            if (state == null) return

            when (state) {
                is MessageListEvent.ShowErrorEvent -> {
                    fragment.TAG
                    // binding may be null when there is no view, so every update is null-guarded
                    // and silently skipped. contentLayout is the net-error panel, toolbarLayout the
                    // empty panel (clNetError and clEmpty in the layout).
                    fragment.binding?.contentLayout?.visibility = View.VISIBLE
                    fragment.binding?.toolbarLayout?.visibility = View.GONE
                    fragment.messageBus.setItems(state.mList)
                    // Passing false marks this load-more as failed instead of successful.
                    fragment.binding?.refreshLayout?.finishLoadMore(false)
                }
                is MessageListEvent.ShowMsgList -> {
                    fragment.TAG
                    val messages = state.mList
                    // An empty page leaves the panels and the current items untouched, so only the
                    // load-more is ended.
                    if (messages.isNotEmpty()) {
                        fragment.binding?.contentLayout?.visibility = View.GONE
                        fragment.binding?.toolbarLayout?.visibility = View.GONE
                        fragment.messageBus.setItems(messages)
                    }
                    fragment.binding?.refreshLayout?.finishLoadMore()
                }
                is MessageListEvent.ShowEmptyEvent -> {
                    fragment.TAG
                    fragment.binding?.toolbarLayout?.visibility = View.VISIBLE
                    fragment.binding?.contentLayout?.visibility = View.GONE
                    fragment.messageBus.setItems(state.mList)
                    fragment.binding?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }
}
