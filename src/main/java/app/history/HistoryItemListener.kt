/*
 * Handles taps on history rows and wires up each bound row. A tap stores the bean in
 * CoroutineDelay.lastHistory, sets lastIndex to -1, and opens TextTransHistoryFragment as an
 * activity. bind attaches the play button handler and the long-press handler to every holder.
 */
package app.history

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import app.core.CoroutineDelay
import app.ui.texttrans.TextTransHistoryFragment
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import history.HistoryItemLongClickListener
import history.HistoryPlayClickListener

class HistoryItemListener(
    val fragment: HistoryFragment,
) : ItemClickListener<TextTransHistoryBean> {
    override fun onItemClick(view: View, holder: ItemViewHolder, bean: TextTransHistoryBean) {
        // Stored before the activity starts, so it is already set when the new screen is created.
        CoroutineDelay.lastHistory = bean
        if (bean != null) {
            CoroutineDelay.lastIndex = -1
            fragment.startActivity(Intent(fragment, TextTransHistoryFragment::class.java))
        }
    }

    /**
     * Runs for each bound holder and replaces any earlier listeners on that holder's views.
     */
    override fun bind(holder: ItemViewHolder) {
        holder.getView(R.id.fl_play).setOnClickListener(
            HistoryPlayClickListener(holder, fragment)
        )
        val item = holder.getView(R.id.item) as ConstraintLayout
        item.setOnLongClickListener(HistoryItemLongClickListener(fragment, item, holder))
    }
}
