/*
 * Handles a tap in the dialog's main language list: it reports the language only if it is not
 * already selected, and then always closes the dialog.
 */
package app.language

import android.view.View
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import com.rentetix.translator.domain.model.Language

class LanguageSelectListener2(private val dialog: SimLangChoiceDialog) : ItemClickListener<Any?> {
    override fun bind(viewHolder: ItemViewHolder) { }

    override fun onItemClick(view: View, viewHolder: ItemViewHolder, data: Any?) {
        // A non-Language item throws ClassCastException here, before the dialog is dismissed.
        val language = data as Language
        if (!language.isSelected()) {
            dialog.selectionListener?.onLanguageSelected(language)
        }
        dialog.dismiss()
    }
}
