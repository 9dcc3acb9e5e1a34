/*
 * Click handler that closes the language dialog on any tap.
 */
package app.language

import android.view.View

class DismissClickListener2(private val dialog: LanguageSelectDialog2) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
