/*
 * Adds one history entry at the head of the fragment's adapter list, refreshes the whole list,
 * then writes the bean to the database in an IO coroutine.
 */
package app.dialog3

import android.view.View
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.documenthistory.DocumentTranslateFragment
import app.media2.AppContextHolder

class HistoryInsertCoroutine(
    private val fragment: DocumentTranslateFragment,
    private val historyBean: DocumentTransHistoryBean
) {
    suspend fun CoroutineScope.insert() {
        fragment.binding?.emptyView?.visibility = View.VISIBLE
        fragment.adapter?.let {
            it.items.add(0, historyBean)
            it.notifyDataSetChanged()
        }
        // This is a child of the receiver scope, so insert returns before the write ends.
        launch(Dispatchers.IO) {
            val context = AppContextHolder.getContext()
            AppDatabase.getDatabase(context).documentTransHistoryDao().insert(historyBean)
        }
    }
}
