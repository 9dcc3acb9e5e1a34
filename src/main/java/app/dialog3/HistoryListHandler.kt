/*
 * Renders the document translation history. An empty list hides the list view. A non-empty list
 * replaces the adapter's items and makes the view visible.
 */
package app.dialog3

import android.view.View

import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

import app.ui.documenthistory.DocumentTranslateFragment

class HistoryListHandler(
    private val fragment: DocumentTranslateFragment
) : (List<DocumentTransHistoryBean>) -> Unit {

    override fun invoke(historyList: List<DocumentTransHistoryBean>) {
        if (historyList.isEmpty()) {
            fragment.binding?.historyList?.visibility = View.GONE
        } else {
            fragment.adapter?.apply {
                // Clearing before adding makes the adapter mirror this emission exactly, with no
                // rows left from an earlier list; notifyDataSetChanged then redraws every row.
                items.clear()
                items.addAll(historyList)
                notifyDataSetChanged()
            }
            fragment.binding?.historyList?.visibility = View.VISIBLE
        }
    }
}
