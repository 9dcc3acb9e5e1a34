package app.translate.ui;

import app.dialog.LottieLoadingDialog;
import app.translate.ui.ResetClick;

public final class BackPressListener implements LottieLoadingDialog.BackListener {
    public final HomeTextTranslationFragment host;

    public BackPressListener(HomeTextTranslationFragment host) {
        this.host = host;
    }

    /**
     * Dismisses the loading dialog if it is still referenced, then resets the view model. Each
     * step is skipped when its target is null.
     */
    @Override public void onBack() {
        if (host.parentRef != null) {
            LottieLoadingDialog dlg = host.parentRef.get();
            if (dlg != null) dlg.dismiss();
        }
        if (host.viewModel != null) {
            host.viewModel.handleAction(ResetClick.INSTANCE);
        }
    }
}
