/*
 * Runs one album-image translation: the blocking OCR request on Dispatchers.IO, then the result
 * handling on Dispatchers.Main, where views are changed.
 */
package album.ocr

import album.translate.ui.AlbumTranslateFragment
import com.rentetix.translator.domain.model.AlbumTransParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranslateAlbumImageCoroutine(
    private val taskKey: String,
    private val item: AlbumTranslateFragment,
    private val param: AlbumTransParam,
    private val holder: TranslateTaskHolder,
) {
    suspend fun run() {
        // runCatching turns any failure, including the listener's IllegalArgumentException, into a
        // failed Result, so the apply step still runs and clears the task.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                OcrRequestCoroutine(item, param, holder).run()
            }
        }
        withContext(Dispatchers.Main) {
            ApplyTranslationResultCoroutine(holder, taskKey, result).run()
        }
    }
}
