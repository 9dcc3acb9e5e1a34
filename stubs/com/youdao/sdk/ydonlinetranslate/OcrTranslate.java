// Stand-in for the Youdao translation SDK (com.youdao.sdk), which no registry here serves. The OCR
// translation service it calls can't be reached from here, so a lookup reports
// TranslateErrorCode.TRANS_EMPTY_IMG_FILE for an empty image and HTTP_REQUEST_ERROR otherwise.
package com.youdao.sdk.ydonlinetranslate;

import android.text.TextUtils;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public final class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public OcrTranslateParameters getParameters() {
        return parameters;
    }

    /** Looks up the Base64 image; the outcome goes to listener with requestId. */
    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        if (listener == null) {
            return;
        }
        listener.onError(TextUtils.isEmpty(base64Image)
                ? TranslateErrorCode.TRANS_EMPTY_IMG_FILE
                : TranslateErrorCode.HTTP_REQUEST_ERROR, requestId);
    }
}
