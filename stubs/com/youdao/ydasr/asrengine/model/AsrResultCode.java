// Stand-in for part of the Youdao ASR SDK (com.youdao.ydasr), which no registry here serves: the
// result codes of a recognition session. "0" is the service's success code; the codes of the
// session's own failures are negative so they never match a code the service sends.
package com.youdao.ydasr.asrengine.model;

public enum AsrResultCode {
    SUCCESS("0", "success"),
    END_MSG_MISSING("-1", "the session ended"),
    INTERNAL_PERMISSION_ERROR("-1001", "record audio or storage permission missing"),
    INTERNAL_CONTEXT_LOST("-1002", "the context is gone"),
    INTERNAL_CONNECT_FAILED("-1003", "could not connect to the recognition service"),
    UNKNOWN("-1999", "unknown error");

    private final String code;
    private final String des;

    AsrResultCode(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    /** The constant with this code, or UNKNOWN. */
    public static AsrResultCode getEnumByCode(String code) {
        for (AsrResultCode value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
