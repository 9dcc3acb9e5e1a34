/*
 * Runnable that stores an OCR translation result under its image key in the shared language
 * settings cache, then passes the result to the view model.
 */
package app.dialog2

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult

import app.core.LanguageSettings
import app.translate.ui3.OcrViewModel

internal class OcrCacheTask(
    private val imgKey: String,
    private val result: OCRTranslateResult,
    private val owner: OcrViewModel
) : Runnable {
    override fun run() {
        // The result is cached before it is applied.
        LanguageSettings.Holder.getInstance().ocrResults.put(imgKey, result)
        owner.applyOcrResult(result)
    }
}
