/*
 * Sends an OCR-translation request as an HTTPS POST and turns the reply or a transport failure
 * into listener callbacks. requestTranslate builds a parameter string from the parameters object,
 * passes it through EncryptHelper.generateEncryptV1 and sends the two returned values as "s" and
 * "et". A parsed reply goes through OcrResultHandler.handle and is then reported either as a
 * result or as an error code converted by mapErrorCode. All members are static, so calls share no
 * state.
 */
package com.youdao.sdk.ydonlinetranslate.other;

import android.content.Context;

import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.app.YouDaoApplication;
import com.youdao.sdk.common.YouDaoLog;
import com.youdao.sdk.common.network.HttpHelper;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.util.HashMap;

/**
 * 网络请求帮助类
 */
public class OcrTranslateHelper {

    private static final String HTTPS_PROTOCOL = "https://";
    private static final String YOUDAO_INTL_SJIANIU_HOST = "inter.youdao.com";
    private static final String YOUDAO_SJIANIU_HOST = "openapi.youdao.com";
    private static final String OCR_TRANS_REQUEST_PATH = "/ocrtransopenapi";

    /**
     * Server result codes that mapOcrErrorCode converts to TranslateErrorCode values. They are
     * consulted only after ErrorCodeMapper returns UN_SPECIFIC_ERROR.
     */
    private static final int ONLINE_RESULT_CODE_UNSUPPORTED_TYPE = 5001;
    private static final int ONLINE_RESULT_CODE_UNSUPPORTED_IMG_TYPE = 5002;
    private static final int ONLINE_RESULT_CODE_UNSUPPORTED_LANG_TYPE = 5003;
    private static final int ONLINE_RESULT_CODE_IMG_TOO_LARGE = 5004;
    private static final int ONLINE_RESULT_CODE_UNSUPPORTED_IMG_FILE = 5005;
    private static final int ONLINE_RESULT_CODE_IMG_FILE_NULL = 5006;
    private static final int ONLINE_RESULT_CODE_IMG_DECRYPT_ERROR = 5201;
    private static final int ONLINE_RESULT_CODE_OCR_PARA_ERROR = 5301;
    private static final int ONLINE_RESULT_CODE_OCR_EXCEEDS_MAX_QUOTA = 5411;
    private static final int ONLINE_RESULT_CODE_OCR_EXCEEDS_MAX_IMG_SIZE = 5412;


    /**
     * Converts a server errorCode into a TranslateErrorCode. The reply callback in
     * requestTranslate uses it for replies that parsed but did not succeed.
     */
    public static TranslateErrorCode mapErrorCode(int errorCode) {


        return mapOcrErrorCode(errorCode);
    }

    private static TranslateErrorCode mapOcrErrorCode(int errorCode) {
        // common error codes first, then the OCR-specific ones
        TranslateErrorCode ocrErrorCode = ErrorCodeMapper.mapErrorCode(errorCode);
        // The shared mapping wins, so a code that ErrorCodeMapper recognises never reaches the OCR
        // branches below.
        if (ocrErrorCode != TranslateErrorCode.UN_SPECIFIC_ERROR) {
            return ocrErrorCode;
        } else if (errorCode == ONLINE_RESULT_CODE_UNSUPPORTED_TYPE) {
            return TranslateErrorCode.TRANS_UNSUPPORT_OCRTYPE;
        } else if (errorCode == ONLINE_RESULT_CODE_UNSUPPORTED_IMG_TYPE) {
            return TranslateErrorCode.TRANS_UNSUPPORT_OCR_IMG_TYPE;
        } else if (errorCode == ONLINE_RESULT_CODE_UNSUPPORTED_LANG_TYPE) {
            return TranslateErrorCode.TRANS_UNSUPPORT_OCR_LANG_TYPE;
        } else if (errorCode == ONLINE_RESULT_CODE_IMG_TOO_LARGE) {
            return TranslateErrorCode.TRANS_QUERY_IMAGE_TOO_LARGE;
        } else if (errorCode == ONLINE_RESULT_CODE_UNSUPPORTED_IMG_FILE) {
            return TranslateErrorCode.TRANS_UNSUPPORT_OCR_IMG_FILE;
        } else if (errorCode == ONLINE_RESULT_CODE_IMG_FILE_NULL) {
            return TranslateErrorCode.TRANS_EMPTY_IMG_FILE;
        } else if (errorCode == ONLINE_RESULT_CODE_IMG_DECRYPT_ERROR) {
            return TranslateErrorCode.TRANS_IMG_DECRYPT_ERROR;
        } else if (errorCode == ONLINE_RESULT_CODE_OCR_PARA_ERROR) {
            return TranslateErrorCode.TRANS_OCR_PARA_QUERY_FAILED;
        } else if (errorCode == ONLINE_RESULT_CODE_OCR_EXCEEDS_MAX_QUOTA) {
            return TranslateErrorCode.TRANS_OCR_MAX_QUERY_COUNT_ERROR;
        } else if (errorCode == ONLINE_RESULT_CODE_OCR_EXCEEDS_MAX_IMG_SIZE) {
            return TranslateErrorCode.TRANS_OCR_MAX_QUERY_SIZE_ERROR;
        } else {
            return TranslateErrorCode.UN_SPECIFIC_ERROR;

        }

    }

    /**
     * Outcomes arrive only through listener, with word and tag passed back unchanged so callers
     * can match replies to requests. With a null listener the request is still sent, but its
     * outcome is dropped.
     */
    public static void requestTranslate(final String word, final OcrTranslateListener listener,
                                        final OcrTranslateParameters parameters, Context context, final String tag) {


        HashMap<String, String> params = new HashMap<String, String>();
        // The parameter string is built from word, which is not put into params directly; only the
        // two values from generateEncryptV1 are sent.
        String sign = parameters.paramString(context, word);
        String encryptedSign[] = EncryptHelper.generateEncryptV1(sign);
        params.put("s", encryptedSign[0]);
        params.put("et", encryptedSign[1]);


        // isForeignVersion() selects the international host; otherwise the default host is used.
        String url = HTTPS_PROTOCOL + (YouDaoApplication.isForeignVersion() ? YOUDAO_INTL_SJIANIU_HOST : YOUDAO_SJIANIU_HOST) + OCR_TRANS_REQUEST_PATH;
        HttpHelper.HttpJsonListener jsonListener = new HttpHelper.HttpJsonListener() {
            @Override
            public void onResult(String string) {
                if (listener != null) {
                    OCRTranslateResult result = new OCRTranslateResult(string);
                    // handle runs on every parsed reply before success() is checked.
                    OcrResultHandler.handle(result);
                    if (result.success()) {
                        listener.onResult(result, word, tag);
                    } else {
                        // The server's code from the failed reply is passed through mapErrorCode.
                        listener.onError(mapErrorCode(result.getErrorCode()), tag);
                    }
                }

            }

            @Override
            public void onError(HttpErrorCode errorCode) {
                // The specific HttpErrorCode is only logged; the listener always receives
                // HTTP_REQUEST_ERROR, so the network cause is not passed on.
                YouDaoLog.w("recogniz voice  http error:" + errorCode.name());
                if (listener != null) {
                    listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, tag);
                }
            }
        };
        // The timeout comes from parameters, so each request can set its own limit.
        HttpHelper.postRequest(url, params, jsonListener, parameters.getTimeout());


    }

}
