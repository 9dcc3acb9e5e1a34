package app.language

import android.view.View
import app.binding2.HistoryViewHolder
import app.binding2.LanguageItemClickCallback
import com.rentetix.translator.domain.model.Language

class LanguageClickListener(
    private val dialog: LanguageSelectDialog2
) : LanguageItemClickCallback {

    override fun onViewRecycled(holder: HistoryViewHolder) {
        // No operation
    }

    override fun onItemClick(view: View, holder: HistoryViewHolder, item: Any) {
        val language = item as Language
        // The listener fires only for an unselected language; false marks a pick from the main
        // list. The dialog always closes.
        if (!language.isSelected()) {
            dialog.selectListener?.onLanguageSelected(language, false)
        }
        dialog.dismiss()
    }
}
