/*
 * Click handler that empties the dialog's search field when its binding exists.
 */
package app.language

import android.view.View

class ClearSearchClickHandler(private val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.binding?.searchEdit?.setText("")
    }
}
