/*
 * Click listener that starts the note-login screen through PlNoteLoginActivity's companion
 * launcher.
 */
package app.phonelogin.ui;

import android.app.Activity;
import android.view.View;

import com.callaren.phonelogin.page.PlNoteLoginActivity;

public final class FeedbackFragment implements View.OnClickListener {

    public final ClosableDialog dialog;

    public FeedbackFragment(ClosableDialog closableDialog) {
        this.dialog = closableDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteLoginLauncher launcher = PlNoteLoginActivity.Companion;
        // The activity is taken from the dialog's callbackHolder at click time, not when the
        // listener is built.
        Activity activity = this.dialog.callbackHolder.getActivity();
        launcher.startNoteLogin(activity);
    }
}
