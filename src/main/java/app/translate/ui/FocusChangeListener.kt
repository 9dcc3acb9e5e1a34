/*
 * Forwards each focus change of the fragment's input field to the view model as a focus-change
 * action carrying the trimmed text, the focus state and whether non-blank text was present;
 * gaining focus also hides the clear button.
 */
package app.translate.ui

import android.text.TextUtils
import android.view.View
import app.translate.ui.TranslatorAction.EdInputFocusChangeAction as EditInputFocusChange

class FocusChangeListener(
    val owner: HomeTextTranslationFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // This is set only when focus is gained, so on focus loss the action reports no content
        // even if text remains.
        var hasContent = false
        owner.inputChanged = false
        if (hasFocus) {
            hasContent =
                !TextUtils.isEmpty(owner.binding?.inputEditText?.text?.toString()?.trim())
            owner.binding?.clearButton?.visibility = View.GONE
        }
        val input = owner.binding?.inputEditText?.text?.toString()?.trim() ?: ""
        owner.viewModel?.handleAction(EditInputFocusChange(input, hasFocus, hasContent))
    }
}
