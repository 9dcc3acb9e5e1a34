/*
 * A suspending callback that deletes the document-history record bound to a list row. It removes
 * the record through the fragment's DAO, posts an event carrying it, drops it from the adapter and
 * then refreshes the empty state once no rows remain.
 */
package app.ui.documenthistory

import app.binding2.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.rentetix.translator.domain.model.event.MsgAnyEvent

class DeleteDocumentLambda(private val holder: ItemViewHolder, private val fragment: AiChatFragment) :
    suspend (CoroutineScope) -> Unit {

    /**
     * When the holder's data is null, nothing is deleted, but the empty-state check below still
     * runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.data as DocumentTransHistoryBean?)?.let { item ->
            fragment.getDocumentDao().delete(item)
            // Posted only after the DAO delete returns, so a throwing delete skips both the event
            // and the adapter update.
            EventBus.getDefault().post(MsgAnyEvent(3, item))
            fragment.adapter?.let { adapter ->
                adapter.removeItem(adapter.items.indexOf(item))
            }
        }
        // A missing adapter counts as empty
        if ((fragment.adapter?.itemCount ?: 0) == 0) {
            AiChatFragment.updateEmptyState(fragment)
        }
    }
}
