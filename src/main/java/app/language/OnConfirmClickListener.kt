/*
 * Calls setFromPage again with the dialog's own page, which takes the cached list or starts a new
 * load.
 */
package app.language

import android.view.View

/**
 * The button under the load-error image: loads the page's languages again.
 */
class OnConfirmClickListener(private val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.viewModel.setFromPage(dialog.fromPage)
    }
}
