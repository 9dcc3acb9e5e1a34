/*
 * Connects the SDK's callback listener to a coroutine continuation. An error callback or a null
 * result resumes it with an IllegalArgumentException, and a non-null result resumes it normally.
 */
package album.ocr

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OcrResultContinuationListener(
    private val continuation: Continuation<OCRTranslateResult>,
) : OcrTranslateListener {
    override fun onError(errorCode: TranslateErrorCode?, message: String?) {
        // Only the error code goes into the exception message; the message argument is not used.
        continuation.resumeWithException(IllegalArgumentException("code:$errorCode"))
    }

    override fun onResult(result: OCRTranslateResult?, code: String?, message: String?) {
        if (result != null) {
            continuation.resume(result)
        } else {
            continuation.resumeWithException(IllegalArgumentException("trans-result-null"))
        }
    }
}
