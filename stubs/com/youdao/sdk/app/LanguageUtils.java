// Stand-in for the Youdao translation SDK (com.youdao.sdk): looks a language up by its code.
package com.youdao.sdk.app;

import android.text.TextUtils;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    /** The language for code, or null for an empty code. */
    public static Language getLangByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        if (Language.AUTO.getCode().equals(code)) {
            return Language.AUTO;
        }
        if (Language.CHINESE.getCode().equals(code)) {
            return Language.CHINESE;
        }
        return new Language(code);
    }
}
