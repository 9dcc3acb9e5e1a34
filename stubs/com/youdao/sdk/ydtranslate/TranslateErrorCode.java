// Stand-in for the Youdao translation SDK (com.youdao.sdk), which no registry here serves: the error
// codes a lookup reports.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    HTTP_REQUEST_ERROR,
    UN_SPECIFIC_ERROR,
    TRANS_UNSUPPORT_OCRTYPE,
    TRANS_UNSUPPORT_OCR_IMG_TYPE,
    TRANS_UNSUPPORT_OCR_LANG_TYPE,
    TRANS_QUERY_IMAGE_TOO_LARGE,
    TRANS_UNSUPPORT_OCR_IMG_FILE,
    TRANS_EMPTY_IMG_FILE,
    TRANS_IMG_DECRYPT_ERROR,
    TRANS_OCR_PARA_QUERY_FAILED,
    TRANS_OCR_MAX_QUERY_COUNT_ERROR,
    TRANS_OCR_MAX_QUERY_SIZE_ERROR
}
