/*
 * Handles a tap in the recent-languages list like the main list does, except that selectListener
 * receives fromRecentList true. The dialog is dismissed even when the tapped language was already
 * selected.
 */
package app.language

import android.view.View
import app.binding2.ItemViewHolder
import app.binding2.ItemClickListener
import com.rentetix.translator.domain.model.Language

class RecentLanguageClickListener(
    private val dialog: LanguageSelectDialog2
) : ItemClickListener<Any?> {

    override fun onViewRecycled(holder: ItemViewHolder) {
        // No operation
    }

    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any?) {
        val language = item as Language
        if (!language.isSelected()) {
            dialog.selectListener?.onLanguageSelected(
                language, true
            )
        }
        dialog.dismiss()
    }
}
