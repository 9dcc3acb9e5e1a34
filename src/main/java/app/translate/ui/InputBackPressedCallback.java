package app.translate.ui;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.translate.ui.TranslatorAction.OnBackPressedAction;

/**
 * Back-press callback, enabled from construction. It packs whether the action row is visible,
 * together with the current input text, into an OnBackPressedAction for the host's view model.
 */
public final class InputBackPressedCallback extends OnBackPressedCallback {
    public final HomeTextTranslationFragment host;

    public InputBackPressedCallback(HomeTextTranslationFragment host) {
        super(true);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        TranslateViewModel vm = host.getViewModel();
        // With no view model the press is still consumed, because an enabled callback takes it,
        // and nothing else happens.
        if (vm == null) return;

        // A missing binding or row counts as not visible.
        boolean displaying = host.getBinding() != null
                && host.getBinding().actionRow != null
                && host.getBinding().actionRow.getVisibility() == View.VISIBLE;

        // Missing text becomes an empty string, so the action never receives a null input.
        String input = (host.getBinding() != null && host.getBinding().inputEditText != null &&
                host.getBinding().inputEditText.getText() != null)
                ? host.getBinding().inputEditText.getText().toString()
                : "";

        vm.handleAction(new OnBackPressedAction(displaying, input));
    }
}
