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
import O00O0.OOO0_2
import O00O0.OO00O_2
import O0O0o.OO00_2

class OcrRequestCoroutine(
    private val item: AlbumTranslateFragment,
    private val param: AlbumTransParam,
    private val holder: TranslateTaskHolder,
) {
    suspend fun run(): OCRTranslateResult {
        val requestBuilder = Glide.o(item.context).oO(item).asBitmap().O0oo(param.getSourceRes()).OoO(OOO0_2.O, OO00O_2(), true)
        val targetWidth = param.getWidth()
        val targetHeight = param.getHeight()
        // Blocking future target: the bitmap is loaded synchronously on the calling thread
        val bitmapTarget: OO00_2<Bitmap> = OO00_2(targetWidth, targetHeight)
        requestBuilder.O0Oo(bitmapTarget, bitmapTarget, requestBuilder, O0Oo0.OO0O_2.O_5)
        val bitmap = bitmapTarget.get() as Bitmap
        val builder: OcrTranslateParameters.Builder = OcrTranslateParameters.Builder()
        // A lookup that takes longer than ten seconds fails.
        builder.timeout(10000)
        val ocrTranslateParameters = builder
            .from(param.getFromLang())
            .to(param.getToLang())
            .serverRender(true)
            .build()
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 80 keeps the upload smaller than the raw bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        val image = EncryptHelper.getBase64(byteArray)
        // Suspends until the listener resumes the continuation exactly once, with a result or an
        // error.
        return suspendCoroutine<OCRTranslateResult> { continuation ->
            OcrTranslate.getInstance(ocrTranslateParameters).lookup(image, "", OcrResultContinuationListener(continuation))
        }
    }
}
