/*
 * Suspending block that wipes the stored document history, empties the fragment's list adapter,
 * posts a "clear_record" event on the default EventBus, and then asks the fragment to refresh its
 * visible state.
 */
package app.dialog3

import app.ui.documenthistory.AiChatFragment
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class ClearHistoryCoroutine(private val viewModel: AiChatFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao: DocumentTransHistoryDao by viewModel.daoLazy
        dao.clear()
        viewModel.adapter?.apply {
            setItems(emptyList())
        }
        EventBus.getDefault().post(
            MsgAnyEvent(
                3,
                "clear_record"
            )
        )
        // Called last, after the adapter already holds an empty list and the event has been
        // posted.
        viewModel.refreshState()
    }
}
