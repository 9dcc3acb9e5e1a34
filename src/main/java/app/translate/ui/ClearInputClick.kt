/*
 * A click shows the owner fragment's input panel through
 * HomeTextTranslationFragment.showInputPanel.
 */
package app.translate.ui

import android.view.View

class ClearInputClick(
    val owner: HomeTextTranslationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        HomeTextTranslationFragment.showInputPanel(owner)
    }
}
