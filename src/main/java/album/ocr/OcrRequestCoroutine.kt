/*
 * Turns one album image into an OCR translation result as a suspend call. The source is decoded
 * into a bitmap fitted to the requested size, compressed to JPEG, encoded with
 * EncryptHelper.getBase64 and passed to the SDK lookup. OcrResultContinuationListener carries the
 * lookup's callback back into the coroutine. The bitmap load blocks, so callers run this off the
 * main thread, as TranslateAlbumImageCoroutine does on Dispatchers.IO.
 */
package album.ocr

import album.translate.ui.AlbumTranslateFragment
import com.bumptech.glide.Glide
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import com.rentetix.translator.domain.model.AlbumTransParam
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.suspendCoroutine

class OcrRequestCoroutine(
    private val item: AlbumTranslateFragment,
    private val param: AlbumTransParam,
    private val holder: TranslateTaskHolder,
) {
    suspend fun run(): OCRTranslateResult {
        // fitCenter scales the image to fit inside width by height while keeping its aspect ratio.
        val requestBuilder = Glide.with(item).asBitmap().load(param.sourceRes).fitCenter()
        val targetWidth = param.width
        val targetHeight = param.height
        // Blocking future target: the bitmap is loaded synchronously on the calling thread
        val bitmapTarget = requestBuilder.submit(targetWidth, targetHeight)
        // get() throws if the load fails, and the exception leaves run() to the caller.
        val bitmap = bitmapTarget.get() as Bitmap
        val builder: OcrTranslateParameters.Builder = OcrTranslateParameters.Builder()
        builder.timeout(10000)
        // serverRender(true) goes with the getRenderImage read in ApplyTranslationResultCoroutine.
        val ocrTranslateParameters = builder
            .from(param.fromLang)
            .to(param.toLang)
            .serverRender(true)
            .build()
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 80 keeps the upload smaller than a lossless encoding would.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        val image = EncryptHelper.getBase64(byteArray)
        // The coroutine stays suspended until the listener resumes it with a result or an
        // exception.
        return suspendCoroutine<OCRTranslateResult> { continuation ->
            OcrTranslate.getInstance(ocrTranslateParameters).lookup(image, "", OcrResultContinuationListener(continuation))
        }
    }
}
