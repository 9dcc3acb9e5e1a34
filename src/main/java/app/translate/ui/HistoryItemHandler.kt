/*
 * Handles taps and long presses on text translation history rows. A tap stores the chosen bean and
 * an index of -1 in CoroutineDelay, then starts TextTransHistoryFragment as an activity from the
 * tapped view's context.
 */
package app.translate.ui

import android.content.Intent
import android.view.View
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import app.core.CoroutineDelay
import app.ui.texttrans.TextTransHistoryFragment
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

class HistoryItemHandler(
    val owner: HomeTextTranslationFragment,
) : ItemClickListener<TextTransHistoryBean> {
    override fun onItemClick(
        view: View,
        holder: ItemViewHolder,
        bean: TextTransHistoryBean,
    ) {
        CoroutineDelay.lastHistory = bean
        if (bean != null) {
            CoroutineDelay.lastIndex = -1
            val context = view.context
            if (context != null) {
                context.startActivity(Intent(context, TextTransHistoryFragment::class.java))
            }
        }
    }

    override fun bind(holder: ItemViewHolder) {
        // Each bind installs a new long-press listener that carries this holder and the owner
        // fragment.
        holder.itemView.setOnLongClickListener(HistoryLongClickListener(holder, owner))
    }
}
