/*
 * Function0 that reports a "one_key_login" click to the PhoneLoginHelper callback and returns
 * null; PrivacyCheckClickListener hands it to PrivacyDialog.
 */
package app.phonelogin.ui;

import com.callaren.phonelogin.PhoneLoginHelper;

import kotlin.jvm.functions.Function0;

public final class BindingWrapper implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PhoneLoginHelper.INSTANCE.getPlCallback().onLoginClick("one_key_login");
        return null;
    }
}
