/*
 * Click listener that reports a "one_key_login" click to the PhoneLoginHelper callback, or first
 * asks for privacy agreement. Nothing happens when no callback is set.
 */
package app.phonelogin.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.callaren.phonelogin.R;

public final class PrivacyCheckClickListener implements View.OnClickListener {

    public final ClosableDialog dialog;

    public PrivacyCheckClickListener(ClosableDialog closableDialog) {
        this.dialog = closableDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (PhoneLoginHelper.INSTANCE.getPlCallback() != null) {
            // When the holder's user flag is off, the click is reported straight away with no
            // privacy check.
            if (!this.dialog.callbackHolder.getUserFlagLoaded()) {
                PhoneLoginHelper.INSTANCE.getPlCallback().onLoginClick("one_key_login");
                return;
            }
            if (PhoneLoginHelper.INSTANCE.getOneKeyPrivacyState()) {
                PhoneLoginHelper.INSTANCE.getPlCallback().onLoginClick("one_key_login");
                return;
            }
            // Privacy not yet accepted: show PrivacyDialog on the top activity with BindingWrapper
            // as its action, or show a toast through the application when no activity exists.
            Activity topActivity = PhoneLoginHelper.INSTANCE.getTopActivity();
            if (topActivity != null) {
                new PrivacyDialog(topActivity, new BindingWrapper()).show();
            } else {
                Toast.makeText(PhoneLoginHelper.application, R.string.pl_str_login_before_read_privacy, 0).show();
            }
        }
    }
}
