/*
 * Answers a confirm dialog raised over the voice translate fragment. Both answers dismiss the
 * passed fragment when it is a PermissionDescDialog, then dismiss the host's permission dialog if
 * one exists. Only confirm also releases the host's context through AppContextHolder, before that
 * permission dialog is dismissed.
 */
package app.translate.ui2;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.ConfirmDialog;
import app.dialog.PermissionDescDialog;

import app.media2.AppContextHolder;

import app.voice.VoiceTranslateFragment;

public final class DialogDismisser implements ConfirmDialog.Callback2 {

    public final Fragment fragment;
    public final VoiceTranslateFragment host;

    public DialogDismisser(Fragment frag, VoiceTranslateFragment fragment) {
        this.fragment = frag;
        host = fragment;
    }

    @Override
    public void onConfirm() {
        Fragment instance = fragment;
        if (instance instanceof PermissionDescDialog) {
            ((PermissionDescDialog) instance).dismiss();
        }

        VoiceTranslateFragment voiceFrag = host;
        
        // getContext returns null once the fragment is detached, so the release is skipped in that
        // case.
        Context context = voiceFrag.getContext();
        if (context != null) {
            AppContextHolder.release(context);
        }

        // The permission dialog is fetched from the host at click time, so a dialog already
        // cleared there is simply skipped.
        Dialog permissionDialog = voiceFrag.getPermissionDialog();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        Fragment instance = fragment;
        if (instance instanceof PermissionDescDialog) {
            ((PermissionDescDialog) instance).dismiss();
        }
        // Cancel never touches AppContextHolder. It only closes the two dialogs.
        Dialog permissionDialog = host.getPermissionDialog();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }
}
