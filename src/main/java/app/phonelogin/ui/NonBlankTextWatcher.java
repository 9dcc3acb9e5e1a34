/*
 * Text watcher that enables the binding's titleText only while the edited text contains a
 * non-whitespace character.
 */
package app.phonelogin.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class NonBlankTextWatcher implements TextWatcher {

    public final VerifyInputBinding binding;

    public NonBlankTextWatcher(VerifyInputBinding binding) {
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        Unit unit;
        // A null Editable leaves unit null, and the check below then disables titleText.
        if (editable == null || (text = editable.toString()) == null) {
            unit = null;
        } else {
            // isBlank treats whitespace-only text as empty: "  " disables the view, while " a"
            // enables it.
            this.binding.titleText.setEnabled(!StringsKt.isBlank(text));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.binding.titleText.setEnabled(false);
        }
    }

    /**
     * Only the state after each change matters, so both of the other hooks are empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
