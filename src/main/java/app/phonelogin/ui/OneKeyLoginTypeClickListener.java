/*
 * Forwards a click on the one-key login control to the callback on PhoneLoginHelper.INSTANCE as
 * the fixed type string one_key_login; the clicked view is ignored.
 */
package app.phonelogin.ui;

import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;

/**
 * Reports the one-key login type when clicked; does nothing when no login callback is registered.
 */
public final class OneKeyLoginTypeClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (PhoneLoginHelper.INSTANCE.getPlCallback() != null) {
            PhoneLoginHelper.INSTANCE.getPlCallback().onLoginClick("one_key_login");
        }
    }
}
