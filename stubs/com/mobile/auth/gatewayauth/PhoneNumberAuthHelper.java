// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves. There is no
// carrier gateway here: the environment check and every token request answer "not available" to
// the listener, so the app falls back to SMS login; no login page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Result code of this stand-in: one-key login is not available on this device. */
    public static final String CODE_NOT_AVAILABLE = "-1";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String sdkInfo;
    private final Reporter reporter = new Reporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig uiConfig;
    private UIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int type) {
        notAvailable();
    }

    public void getLoginToken(Context context, int timeout) {
        notAvailable();
    }

    /** The number prefetch: not available either. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", "{\"code\":\"" + CODE_NOT_AVAILABLE
                    + "\",\"msg\":\"one-key login is not available\"}");
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(UIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void notAvailable() {
        TokenResultListener l = listener;
        if (l != null) {
            l.onTokenFailed("{\"code\":\"" + CODE_NOT_AVAILABLE
                    + "\",\"msg\":\"one-key login is not available\"}");
        }
    }

    /** The SDK's log switch. */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
