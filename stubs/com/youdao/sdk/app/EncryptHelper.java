// Stand-in for the Youdao translation SDK (com.youdao.sdk): the image upload's Base64 text.
package com.youdao.sdk.app;

import android.util.Base64;

public final class EncryptHelper {
    private EncryptHelper() {
    }

    /** Base64 of bytes on one line, or "" when there are none. */
    public static String getBase64(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
