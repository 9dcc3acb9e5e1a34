/*
 * Callback for a confirm dialog. Either choice dismisses the fragment when it is a
 * PermissionDescDialog and finishes the owner's activity. Confirm alone first passes the held
 * context to AppContextHolder, ahead of the finish call.
 */
package app.camera;

import app.camera2.CameraTranslateFragment;
import app.dialog.ConfirmDialog;
import app.dialog.PermissionDescDialog;
import app.media2.AppContextHolder;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class DismissFinishHandler implements ConfirmDialog.Callback2 {

    public final Fragment fragment;
    public final CameraTranslateFragment owner;
    public final Context appContext;

    public DismissFinishHandler(Fragment fragment, CameraTranslateFragment owner, Context appContext) {
        this.fragment = fragment;
        this.owner = owner;
        this.appContext = appContext;
    }

    @Override
    public final void onConfirm() {
        // Fragments of other types pass through untouched, because the cast happens only after the
        // instanceof check.
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        AppContextHolder.setContext(appContext);
        Activity activity = owner.getActivity();
        // A null activity leaves nothing to close, so no call is made.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onCancel() {
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        // Unlike confirm, no context is registered on this path.
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
