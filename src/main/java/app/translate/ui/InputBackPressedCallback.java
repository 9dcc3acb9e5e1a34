package app.translate.ui;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.translate.ui.OnBackPressed;

public final class InputBackPressedCallback extends OnBackPressedCallback {
    public final HomeTextTranslationFragment host;

    public InputBackPressedCallback(HomeTextTranslationFragment host) {
        // Enabled from construction, so every back press is intercepted while this callback is
        // registered.
        super(true);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        TranslateViewModel vm = host.viewModel;
        if (vm == null) return;

        // The view model decides what back does, from two inputs: whether the action row is
        // visible, and the input text. The text is empty when the binding or the text is missing.
        boolean displaying = host.binding != null
                && host.binding.actionRow != null
                && host.binding.actionRow.getVisibility() == View.VISIBLE;

        String input = (host.binding != null && host.binding.searchInput != null &&
                host.binding.searchInput.getText() != null)
                ? host.binding.searchInput.getText().toString()
                : "";

        vm.handleAction(new OnBackPressed(displaying, input));
    }
}
