/*
 * Click listener that tells PhoneLoginHelper's callback, if any, that the one_key_login page is
 * closing, then quits the login page through the dialog's auth helper.
 */
package app.phonelogin.ui;

import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;

public final class OneKeyLoginClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
        final PhoneLoginHelper modulePluginManager = PhoneLoginHelper.INSTANCE;
        if (modulePluginManager.getPlCallback() != null) {
            modulePluginManager.getPlCallback().onLoginClose(parameterValue);
        }
        // Sits outside the null check, so the page is quit even when no callback is registered.
        page.callbackHolder.getAuthHelper().quitLoginPage();
    }

    public OneKeyLoginClickListener(final ClosableDialog page) {
        this.page = page;
    }

    /**
     * Supplies callbackHolder, whose auth helper closes the page; it must be non-null.
     */
    public final ClosableDialog page;

    private static final String parameterValue = "one_key_login";

}
