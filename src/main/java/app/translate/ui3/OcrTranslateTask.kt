/*
 * Runs one OCR translation of a bitmap. It picks the source and target languages from
 * LanguageSettings, with fallbacks, then encodes the bitmap as JPEG and Base64 and submits it to
 * OcrTranslate. ResultListener receives the reply and posts work to the main thread: an
 * OcrCacheTask for a result, or an EmptyEvent on error. If Base64 encoding produces nothing, a
 * DispatchTask is posted and no lookup is made.
 */
package app.translate.ui3

import app.dialog2.OcrCacheTask
import app.core.LanguageSettings
import app.report.DispatchTask
import app.media2.MainThreadHandler
import android.graphics.Bitmap
import android.text.TextUtils
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import java.io.ByteArrayOutputStream

internal class OcrTranslateTask(
    private val viewModel: OcrViewModel,
    private val bitmap: Bitmap,
    private val type: String
) {
    fun run() {
        // getLangByCode returns null for an unrecognised code. For example, an unknown source code
        // falls back to AUTO, and an unknown target code falls back to CHINESE.
        var srcLang = LanguageUtils.getLangByCode(LanguageSettings.lazyInstance.sourceLanguageCode)
        var dstLang = LanguageUtils.getLangByCode(LanguageSettings.lazyInstance.targetLanguageCode)
        if (srcLang == null) srcLang = Language.AUTO
        if (dstLang == null) dstLang = Language.CHINESE

        val params = OcrTranslateParameters.Builder()
            .timeout(10000)
            .from(srcLang)
            .to(dstLang)
            .serverRender(true)
            .build()

        val baos = ByteArrayOutputStream()
        // JPEG at quality 80 out of 100 keeps the upload smaller than the raw pixels.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val bytes = baos.toByteArray()
        baos.close()
        val base64 = EncryptHelper.getBase64(bytes)
        // An empty encoding skips the network lookup entirely and reports through DispatchTask
        // with 5 instead.
        if (TextUtils.isEmpty(base64)) {
            MainThreadHandler.post(DispatchTask(viewModel, 5))
            return
        }

        val ocrTranslate = OcrTranslate.getInstance(params)
        ocrTranslate.lookup(base64, "YouDaoOcr", ResultListener(viewModel, type))
    }

    private class ResultListener(
        private val viewModel: OcrViewModel,
        private val type: String
    ) : OcrTranslateListener {
        /**
         * The error code and text are ignored, so every failure reaches the view model the same
         * way.
         */
        override fun onError(errorCode: TranslateErrorCode?, text: String?) {
            // A failed lookup ends like a failed request: the view model shows the empty state.
            MainThreadHandler.post(Runnable { viewModel.uiState.value = UiEvent.EmptyEvent() })
        }

        /**
         * A null result posts nothing, so the view model hears of neither success nor failure; the
         * two text arguments are unused.
         */
        override fun onResult(result: OCRTranslateResult?, text: String?, text3: String?) {
            if (result != null) {
                MainThreadHandler.post(OcrCacheTask(type, result, viewModel))
            }
        }
    }
}
