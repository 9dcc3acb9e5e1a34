// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves:
// why an HTTP request gave no answer.
package com.youdao.sdk.app;

public enum HttpErrorCode {
    /** The request failed or the server answered with an error status. */
    REQUEST_ERROR
}
