/*
 * Click listener that reports onLoginClick with the one_key_login tag to PhoneLoginHelper's
 * callback, and does nothing when no callback is registered.
 */
package app.phonelogin.ui;

import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;

public final class OneKeyCallbackListener implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
        final PhoneLoginHelper modulePluginManager = PhoneLoginHelper.INSTANCE;
        if (modulePluginManager.getPlCallback() != null) {
            modulePluginManager.getPlCallback().onLoginClick(
                    parameterValue
            );
        }
    }

    private static final String parameterValue = "one_key_login";

}
