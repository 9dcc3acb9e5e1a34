/*
 * Handles taps in the recent-language list: an unselected language is reported to the dialog's
 * listener with swapLang true, and the dialog is dismissed either way.
 */
package app.language

import android.view.View
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import com.rentetix.translator.domain.model.Language

class LanguageSelectListener(private val dialog: LanguageSelectDialog) : ItemClickListener<Any?> {
    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any?) {
        val language = item as Language
        if (!language.isSelected()) {
            dialog.listener?.onLanguageSelected(language, true)
        }
        dialog.dismiss()
    }

    override fun bind(holder: ItemViewHolder) {
    }
}
