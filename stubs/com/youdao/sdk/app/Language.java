// Stand-in for the Youdao translation SDK (com.youdao.sdk): a language as the SDK's requests name it.
package com.youdao.sdk.app;

public final class Language {
    public static final Language AUTO = new Language("auto");
    public static final Language CHINESE = new Language("zh-CHS");

    private final String code;

    public Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
