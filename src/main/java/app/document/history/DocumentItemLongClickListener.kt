/*
 * Forwards a long press on a document history row to the adapter's longClickListener with the row
 * container, the record and the current adapter position; it returns true, so the press is
 * consumed even when no listener is set.
 */
package app.document.history

import android.view.View
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

class DocumentItemLongClickListener(
    private val adapter: DocumentHistoryAdapter,
    private val viewHolder: DocumentHistoryAdapter.ItemViewHolder,
    private val bean: DocumentTransHistoryBean
) : View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        adapter.longClickListener?.invoke(
            viewHolder.container, bean,
            viewHolder.getAdapterPosition()
        );
        return true
    }
}
