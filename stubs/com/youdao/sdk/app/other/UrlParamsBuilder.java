// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves:
// collects a request's query parameters in the order they are added.
package com.youdao.sdk.app.other;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParamsBuilder {
    protected final Map<String, String> params = new LinkedHashMap<>();

    /** Empty or null values are left out. */
    public void addParam(String key, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        params.put(key, value);
    }
}
