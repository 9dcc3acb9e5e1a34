/*
 * When its popup menu option is chosen, drops one translation history entry from the fragment's
 * adapter at the stored position, then deletes the same bean through the history DAO, inside the
 * fragment's lifecycle scope.
 */
package app.dialog3

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.launch
import popup.MenuPopup
import app.ui.documenthistory.DocumentTranslateFragment
import app.media2.AppContextHolder

class HistoryDeleteCallback(
    private val fragment: DocumentTranslateFragment,
    private val position: Int,
    private val historyBean: DocumentTransHistoryBean
) : MenuPopup.MenuListener {
    override fun onSelect() {
        fragment.lifecycleScope.launch {
            fragment.adapter?.let {
                it.items.removeAt(position)
                it.notifyItemRemoved(position)
                // Rebinds every row from position to the end, since their indexes shifted; with 4
                // items left and position 1, rows 1 to 3 are rebound.
                it.notifyItemRangeChanged(position, it.itemCount - position)
            }
            if ((fragment.adapter?.items?.size ?: 0) == 0) {
                fragment.binding?.emptyView?.visibility = View.GONE
            }
            val context = AppContextHolder.getContext()
            AppDatabase.getDatabase(context).documentTransHistoryDao().delete(historyBean)
        }
    }
}
