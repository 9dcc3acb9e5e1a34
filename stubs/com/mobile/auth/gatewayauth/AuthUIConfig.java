// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: the look of
// its login page. The stand-in shows no page, so the builder only records the values it is given.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Each builder setter stores its argument in a map under its own name, with "set" dropped and the
 * next letter lowered; two-argument setters store a two-element array. create() hands a copy of
 * that map to the config, whose only reader is get, and nothing here draws a page from these
 * values.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * A key never set gives null, and numbers and flags come back boxed, such as an Integer for
     * setDialogHeight.
     */
    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Setting the same key again replaces the earlier value, so the last call wins.
         */
        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public AuthUIConfig create() {
            // The copy is shallow: builder calls after create leave this config unchanged, but
            // arrays such as the corner radii stay shared with the caller.
            return new AuthUIConfig(new HashMap<>(values));
        }

        public Builder setAppPrivacyColor(int a, int b) {
            // Stored as int[]{a, b}, in argument order.
            return put("appPrivacyColor", new int[]{a, b});
        }

        public Builder setAppPrivacyOne(String a, String b) {
            return put("appPrivacyOne", new String[]{a, b});
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            return put("appPrivacyTwo", new String[]{a, b});
        }

        public Builder setAuthPageActIn(String a, String b) {
            return put("authPageActIn", new String[]{a, b});
        }

        public Builder setAuthPageActOut(String a, String b) {
            return put("authPageActOut", new String[]{a, b});
        }

        public Builder setBottomNavColor(int v) {
            return put("bottomNavColor", v);
        }

        public Builder setCheckedImgPath(String v) {
            return put("checkedImgPath", v);
        }

        public Builder setDialogBottom(boolean v) {
            return put("dialogBottom", v);
        }

        public Builder setDialogHeight(int v) {
            return put("dialogHeight", v);
        }

        public Builder setLightColor(boolean v) {
            return put("lightColor", v);
        }

        public Builder setLogBtnBackgroundPath(String v) {
            return put("logBtnBackgroundPath", v);
        }

        public Builder setLogBtnHeight(int v) {
            return put("logBtnHeight", v);
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            return put("logBtnMarginLeftAndRight", v);
        }

        public Builder setLogBtnOffsetY(int v) {
            return put("logBtnOffsetY", v);
        }

        public Builder setLogBtnText(String v) {
            return put("logBtnText", v);
        }

        public Builder setLogBtnTextColor(int v) {
            return put("logBtnTextColor", v);
        }

        public Builder setLogBtnTextSizeDp(int v) {
            return put("logBtnTextSizeDp", v);
        }

        public Builder setLogBtnToastHidden(boolean v) {
            return put("logBtnToastHidden", v);
        }

        public Builder setLogoHidden(boolean v) {
            return put("logoHidden", v);
        }

        public Builder setNavHidden(boolean v) {
            return put("navHidden", v);
        }

        public Builder setNumFieldOffsetY(int v) {
            return put("numFieldOffsetY", v);
        }

        public Builder setNumberColor(int v) {
            return put("numberColor", v);
        }

        public Builder setNumberSizeDp(int v) {
            return put("numberSizeDp", v);
        }

        public Builder setNumberTypeface(Typeface v) {
            return put("numberTypeface", v);
        }

        public Builder setPageBackgroundPath(String v) {
            return put("pageBackgroundPath", v);
        }

        public Builder setPrivacyAlertAlignment(int v) {
            return put("privacyAlertAlignment", v);
        }

        public Builder setPrivacyAlertBackgroundColor(int v) {
            return put("privacyAlertBackgroundColor", v);
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String v) {
            return put("privacyAlertBtnBackgroundImgPath", v);
        }

        public Builder setPrivacyAlertBtnContent(String v) {
            return put("privacyAlertBtnContent", v);
        }

        public Builder setPrivacyAlertBtnGrivaty(int[] v) {
            return put("privacyAlertBtnGrivaty", v);
        }

        public Builder setPrivacyAlertBtnHeigth(int v) {
            return put("privacyAlertBtnHeigth", v);
        }

        public Builder setPrivacyAlertBtnHorizontalMargin(int v) {
            return put("privacyAlertBtnHorizontalMargin", v);
        }

        public Builder setPrivacyAlertBtnTextColor(int v) {
            return put("privacyAlertBtnTextColor", v);
        }

        public Builder setPrivacyAlertBtnTextSize(int v) {
            return put("privacyAlertBtnTextSize", v);
        }

        public Builder setPrivacyAlertBtnWidth(int v) {
            return put("privacyAlertBtnWidth", v);
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean v) {
            return put("privacyAlertCloseBtnShow", v);
        }

        public Builder setPrivacyAlertCloseImagPath(String v) {
            return put("privacyAlertCloseImagPath", v);
        }

        public Builder setPrivacyAlertContentAlignment(int v) {
            return put("privacyAlertContentAlignment", v);
        }

        public Builder setPrivacyAlertContentBaseColor(int v) {
            return put("privacyAlertContentBaseColor", v);
        }

        public Builder setPrivacyAlertContentColor(int v) {
            return put("privacyAlertContentColor", v);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int v) {
            return put("privacyAlertContentHorizontalMargin", v);
        }

        public Builder setPrivacyAlertContentTextSize(int v) {
            return put("privacyAlertContentTextSize", v);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int v) {
            return put("privacyAlertContentVerticalMargin", v);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] v) {
            return put("privacyAlertCornerRadiusArray", v);
        }

        public Builder setPrivacyAlertEntryAnimation(String v) {
            return put("privacyAlertEntryAnimation", v);
        }

        public Builder setPrivacyAlertExitAnimation(String v) {
            return put("privacyAlertExitAnimation", v);
        }

        public Builder setPrivacyAlertHeight(int v) {
            return put("privacyAlertHeight", v);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v) {
            return put("privacyAlertIsNeedAutoLogin", v);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean v) {
            return put("privacyAlertIsNeedShow", v);
        }

        public Builder setPrivacyAlertMaskAlpha(float v) {
            return put("privacyAlertMaskAlpha", v);
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean v) {
            return put("privacyAlertMaskIsNeedShow", v);
        }

        public Builder setPrivacyAlertTitleColor(int v) {
            return put("privacyAlertTitleColor", v);
        }

        public Builder setPrivacyAlertTitleContent(String v) {
            return put("privacyAlertTitleContent", v);
        }

        public Builder setPrivacyAlertTitleOffsetY(int v) {
            return put("privacyAlertTitleOffsetY", v);
        }

        public Builder setPrivacyAlertTitleTextSize(int v) {
            return put("privacyAlertTitleTextSize", v);
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface v) {
            return put("privacyAlertTitleTypeface", v);
        }

        public Builder setPrivacyAlertWidth(int v) {
            return put("privacyAlertWidth", v);
        }

        public Builder setPrivacyMargin(int v) {
            return put("privacyMargin", v);
        }

        public Builder setPrivacyOffsetY(int v) {
            return put("privacyOffsetY", v);
        }

        public Builder setPrivacyState(boolean v) {
            return put("privacyState", v);
        }

        public Builder setScreenOrientation(int v) {
            return put("screenOrientation", v);
        }

        public Builder setSloganOffsetY(int v) {
            return put("sloganOffsetY", v);
        }

        public Builder setSloganTextColor(int v) {
            return put("sloganTextColor", v);
        }

        public Builder setSloganTextSizeDp(int v) {
            return put("sloganTextSizeDp", v);
        }

        public Builder setStatusBarColor(int v) {
            return put("statusBarColor", v);
        }

        public Builder setSwitchAccHidden(boolean v) {
            return put("switchAccHidden", v);
        }

        public Builder setUncheckedImgPath(String v) {
            return put("uncheckedImgPath", v);
        }

        public Builder setVendorPrivacyPrefix(String v) {
            return put("vendorPrivacyPrefix", v);
        }

        public Builder setVendorPrivacySuffix(String v) {
            return put("vendorPrivacySuffix", v);
        }

        public Builder setWebViewStatusBarColor(int v) {
            return put("webViewStatusBarColor", v);
        }
    }
}
