/*
 * Handles a tap in the main language list: reports the tapped Language through the dialog's
 * selectListener with fromRecentList false, unless it is already selected, and then always
 * dismisses the dialog.
 */
package app.language

import android.view.View
import app.binding2.ItemViewHolder
import app.binding2.ItemClickListener
import com.rentetix.translator.domain.model.Language

class LanguageClickListener(
    private val dialog: LanguageSelectDialog2
) : ItemClickListener<Any?> {

    override fun onViewRecycled(holder: ItemViewHolder) {
        // No operation
    }

    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any?) {
        val language = item as Language
        if (!language.isSelected()) {
            dialog.selectListener?.onLanguageSelected(language, false)
        }
        dialog.dismiss()
    }
}
