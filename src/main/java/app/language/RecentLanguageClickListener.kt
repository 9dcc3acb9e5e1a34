package app.language

import android.view.View
import app.binding2.HistoryViewHolder
import app.binding2.LanguageItemClickCallback
import com.rentetix.translator.domain.model.Language

class RecentLanguageClickListener(
    private val dialog: LanguageSelectDialog2
) : LanguageItemClickCallback {

    override fun onViewRecycled(holder: HistoryViewHolder) {
        // No operation
    }

    override fun onItemClick(view: View, holder: HistoryViewHolder, item: Any) {
        val language = item as Language
        // The listener fires only for an unselected language; true marks that the pick came from
        // the recent list.
        if (!language.isSelected()) {
            dialog.selectListener?.onLanguageSelected(
                language, true
            )
        }
        // Dismisses even when the tapped language is already selected, so the listener is only
        // told about a new choice.
        dialog.dismiss()
    }
}
