// Stand-in for the Youdao translation SDK (com.youdao.sdk): receives an OCR translation's outcome.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public interface OcrTranslateListener {
    void onError(TranslateErrorCode errorCode, String requestId);

    void onResult(OCRTranslateResult result, String input, String requestId);
}
