/*
 * Answers both buttons of a confirm dialog raised over the OCR activity. Either answer first
 * dismisses the given fragment if it is a PermissionDescDialog. Confirm then releases the activity
 * through AppContextHolder, while cancel dismisses the confirm dialog itself.
 */
package app.dialog2;

import androidx.fragment.app.Fragment;

import app.dialog.ConfirmDialog;
import app.dialog.PermissionDescDialog;

import app.media2.AppContextHolder;

import app.translate.ui3.OcrActivity;

public final class FragmentDismisser implements ConfirmDialog.Callback2 {

    public final Fragment fragment;
    public final ConfirmDialog dialog;
    public final OcrActivity context;

    public FragmentDismisser(Fragment frag, ConfirmDialog dialog, OcrActivity act) {
        this.fragment = frag;
        this.dialog = dialog;
        this.context = act;
    }

    @Override
    public void onConfirm() {
        Fragment frag = fragment;
        if (frag instanceof PermissionDescDialog) {
            ((PermissionDescDialog) frag).dismiss();
        }
        // Confirm does not dismiss the confirm dialog here. Only cancel does.
        AppContextHolder.release(context);
    }

    @Override
    public void onCancel() {
        Fragment frag = fragment;
        if (frag instanceof PermissionDescDialog) {
            ((PermissionDescDialog) frag).dismiss();
        }
        dialog.dismiss();
    }
}
