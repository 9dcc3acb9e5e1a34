/*
 * Handles a click on the translate button: it reports the input, hides the keyboard, then sends
 * the input text to the view model as a translate-button action.
 */
package app.translate.ui

import android.view.View
import app.media2.KeyboardUtils
import app.translate.ui.TranslatorAction.ButtonTranslatorClickAction as ButtonTranslatorClick

class SubmitClickHandler(
    val fragment: HomeTextTranslationFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val input = fragment.binding?.inputEditText?.text
        fragment.reportContentInput()
        KeyboardUtils.hideKeyboard(fragment.view)
        fragment.viewModel?.handleAction(ButtonTranslatorClick(input.toString()))
    }
}
