/*
 * Handles a tap in the header language list: it reports the language unless that language is
 * already selected, except on "from_page_screen", where it always reports it; then it always
 * closes the dialog.
 */
package app.language

import android.view.View
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import com.rentetix.translator.domain.model.Language

class RecentLanguageSelectListener(
    private val dialog: SimLangChoiceDialog
) : ItemClickListener<Any?> {
    override fun bind(viewHolder: ItemViewHolder) {}

    override fun onItemClick(view: View, viewHolder: ItemViewHolder, data: Any?) {
        val language = data as Language
        if (!language.isSelected() || dialog.fromPage == "from_page_screen") {
            dialog.selectionListener?.onLanguageSelected(language)
        }
        dialog.dismiss()
    }
}
