/*
 * On click, hides the keyboard, empties and unfocuses the dialog's search field, then hides the
 * clicked view itself.
 */
package app.language

import android.view.View
import app.media2.KeyboardUtils.hideKeyboard

class CloseSearchClickHandler(private val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(self: View) {
        hideKeyboard(self)
        this@CloseSearchClickHandler.dialog.binding?.searchEdit?.setText("")
        this@CloseSearchClickHandler.dialog.binding?.searchEdit?.clearFocus()
        self.setVisibility(View.GONE)
    }
}
