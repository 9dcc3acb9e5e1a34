/*
 * Back-press callback, enabled from construction, that closes the held ALiLoginActivity with
 * result code 0, which is Activity.RESULT_CANCELED, in place of the default back handling.
 */
package app.subscribe.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.base.subscribe.module.login.ALiLoginActivity;

public final class CloseOnBackCallback extends OnBackPressedCallback {
    public final ALiLoginActivity activity;


    public CloseOnBackCallback(ALiLoginActivity _activity) {
        super(true);
        this.activity = _activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Activity activity = this.activity;
        activity.setResult(0);
        activity.finish();
    }
}
