// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves.
package com.youdao.sdk.common.network;

import java.nio.charset.StandardCharsets;

public final class HttpResponses {
    private HttpResponses() {
    }

    /** The body as UTF-8 text. */
    public static String asResponseString(DownloadResponse response) {
        return new String(response.getByteArray(), StandardCharsets.UTF_8);
    }
}
