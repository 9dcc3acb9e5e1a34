package app.translate.ui

import android.view.View
import app.media2.ResourceIds
import app.translate.ui.ButtonTranslatorClick

class SubmitClickHandler(
    val fragment: HomeTextTranslationFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val input = fragment.binding?.inputEdit?.text
        // Report and hide the keyboard before handling the action, using text read when the click
        // came in.
        fragment.reportContentInput()
        ResourceIds.hideKeyboard(fragment.view)
        // A null text becomes the string "null" through toString.
        fragment.viewModel?.handleAction(ButtonTranslatorClick(input.toString()))
    }
}
