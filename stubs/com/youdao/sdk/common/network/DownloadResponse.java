// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves:
// the body of one successful HTTP answer.
package com.youdao.sdk.common.network;

public final class DownloadResponse {
    private final byte[] body;

    public DownloadResponse(byte[] body) {
        this.body = body;
    }

    public byte[] getByteArray() {
        return body;
    }
}
