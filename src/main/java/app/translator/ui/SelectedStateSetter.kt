/*
 * Sets the owner's collect button selected state to the given flag, and skips this when the
 * binding or button is null.
 */
package app.translator.ui

import app.ui.texttrans.TextTransHistoryFragment

class SelectedStateSetter(private val owner: TextTransHistoryFragment) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        owner.binding?.collectButton?.isSelected = selected
    }
}
