/*
 * Counts after every change, using the first LengthFilter on inputText. For example, 12 characters
 * under a 200 limit show "12/200", and 12 without a filter show "12".
 */
package app.listeners

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.profile.PhotoPickerScreen

/**
 * Feedback text: shows how many characters are typed (against the field's length limit when it
 * has one) and re-checks the submit button.
 */
class CounterTextWatcher(private val screen: PhotoPickerScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // A missing binding or no LengthFilter leaves max null. A null Editable counts as 0.
        val max = screen.binding?.inputText?.filters
            ?.filterIsInstance<InputFilter.LengthFilter>()?.firstOrNull()?.max
        screen.binding?.titleText?.text = if (max != null) "$length/$max" else length.toString()
        screen.updateSubmitButton()
    }
}
