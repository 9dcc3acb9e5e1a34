/*
 * Click handler that puts the fragment's current text back into the input field, hides the tapped
 * view and asks the view model to translate that text; a null binding or view model skips only its
 * own step.
 */
package app.translate.ui

import android.view.View
import app.translate.ui.TranslatorAction

class HideBannerClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    public override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            owner.binding?.inputEditText?.setText(owner.currentText)
            it.setVisibility(View.GONE)
            val translateViewModel = owner.viewModel
            translateViewModel?.handleAction(TranslatorAction.ButtonTranslatorClickAction(owner.currentText.orEmpty()))
        }
    }
}
