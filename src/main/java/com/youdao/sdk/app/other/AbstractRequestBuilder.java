/*
 * Base for request builders that collect query parameters through UrlParamsBuilder.addParam, each
 * setter writing one short parameter key. Subclasses supply app key handling, the SDK version and
 * the final parameter map.
 */
package com.youdao.sdk.app.other;

import android.content.Context;

import java.util.Map;

/**
 * 用Fluent写法生成url
 */
public abstract class AbstractRequestBuilder extends UrlParamsBuilder {
    /**
     * These public fields are not written by the setters below, which only add parameters.
     */
    public Context mContext;
    public String mKeywords;
    public String appKey;

    public AbstractRequestBuilder(Context context) {
        this.mContext = context;
    }

    public abstract AbstractRequestBuilder withAppKey(String clientKey);

    public abstract void setSdkVersion(String version);

    public abstract Map<String, String> generateUrlMap();

    public void setAppKey(String key) {
        addParam("appKey", key);
    }

    public void setDensity(float density) {
        // Converts the float by string concatenation, so a density of 2 is sent as "2.0".
        addParam("sc_a", density + "");
    }

    public void setKeywords(String kwd) {
        addParam("q", kwd);
    }

    public void setOrientation(String orientation) {
        addParam("o", orientation);
    }

    public void setPackage(String className) {
        addParam("pkn", className);
    }

    public void setTimezone(String TZOffset) {
        addParam("z", TZOffset);
    }

    /**
     * @deprecated 已弃用
     */
    @Deprecated
    public AbstractRequestBuilder withFacebookSupported(boolean facebook) {
        return this;
    }

}
