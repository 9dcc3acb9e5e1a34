/*
 * Handles a tap on a language row by closing the dialog. Unless the row is the already selected
 * known language, it first reports the choice to the dialog's listener with false.
 */
package app.language

import android.view.View
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import app.core.LanguageRepository
import com.rentetix.translator.domain.model.Language

class LanguageItemClickListener(val dialog: LanguageSelectDialog) : ItemClickListener<Any?> {
    override fun bind(holder: ItemViewHolder) {
    }

    override fun onItemClick(view: View, holder: ItemViewHolder, data: Any?) {
        // Any data other than a Language, including null, makes this cast throw.
        val item = data as Language
        if (item.isSelected() && !LanguageRepository.isUnknownCode(item.language)) {
            dialog.dismiss()
            return
        }
        dialog.listener?.onLanguageSelected(item, false)
        dialog.dismiss()
    }
}
