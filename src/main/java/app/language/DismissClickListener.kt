/*
 * Click handler that dismisses the owning dialog, whichever view was clicked.
 */
package app.language

import android.view.View

class DismissClickListener(private val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(it: View) {
            this@DismissClickListener.dialog.dismiss()
    }
}
