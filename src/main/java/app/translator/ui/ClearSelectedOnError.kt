/*
 * Error handler that unselects the owner fragment's collect button, and does nothing if the
 * binding or button is null.
 */
package app.translator.ui

import app.ui.texttrans.TextTransHistoryFragment

class ClearSelectedOnError(private val owner: TextTransHistoryFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        owner.binding?.collectButton?.isSelected = false
    }
}
