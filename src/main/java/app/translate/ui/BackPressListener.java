/*
 * Back handler for the loading dialog: it dismisses the dialog the host references, if one is
 * still there, and then sends ResetClick to the host's view model.
 */
package app.translate.ui;

import app.dialog.LottieLoadingDialog;
import app.translate.ui.TranslatorAction.ResetClick;

public final class BackPressListener implements LottieLoadingDialog.BackListener {
    public final HomeTextTranslationFragment host;

    public BackPressListener(HomeTextTranslationFragment host) {
        this.host = host;
    }

    @Override public void onBack() {
        // Each step has its own null check, so the reset still runs when the reference or the
        // dialog is gone.
        if (host.getParentRef() != null) {
            LottieLoadingDialog dlg = host.getParentRef().get();
            if (dlg != null) dlg.dismiss();
        }
        if (host.getViewModel() != null) {
            host.getViewModel().handleAction(ResetClick.INSTANCE);
        }
    }
}
