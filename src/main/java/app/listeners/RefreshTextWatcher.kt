/*
 * Only afterTextChanged acts, so updateSubmitButton runs once per edit, after the new text is in
 * place; the other two callbacks are empty.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.profile.PhotoPickerScreen

/**
 * Contact field of the feedback form: each change re-checks the submit button.
 */
class RefreshTextWatcher(private val screen: PhotoPickerScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        screen.updateSubmitButton()
    }
}
