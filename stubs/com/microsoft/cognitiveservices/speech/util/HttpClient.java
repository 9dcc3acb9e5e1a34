// Stand-in for the Microsoft speech SDK's HTTP client, which the SDK's native core drives through
// its request task (httprequest.HttpRequestTask, copied into the app). No native core exists
// here: URLs open as plain ones, and a finished request's response has no one waiting for it.
package com.microsoft.cognitiveservices.speech.util;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpClient {
    public URL newUrl(String url) throws MalformedURLException {
        return new URL(url);
    }

    /** Hands a finished request's status, headers (name, value, ...) and body to the waiting caller. */
    public void dispatchCallback(String callbackId, int statusCode, String[] headers, byte[] body) {
    }
}
