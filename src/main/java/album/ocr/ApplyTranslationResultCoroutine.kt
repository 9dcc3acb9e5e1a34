/*
 * Applies a finished OCR translation to the fragment that asked for it, on the main thread after
 * TranslateAlbumImageCoroutine's IO work. The task key is checked against the fragment's current
 * job key, so a result that arrives after the fragment has moved to another job is dropped. On
 * success, each region's recognised and translated text is written into the current bean, and the
 * server-rendered image is loaded into the photo view. On failure a retry is shown, and in every
 * case the pending entry is removed from the shared map.
 */
package album.ocr

import album.translate.ui.BitmapSaveCallback
import com.bumptech.glide.Glide
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.rentetix.translator.domain.model.LoadState

class ApplyTranslationResultCoroutine(
    private val holder: TranslateTaskHolder,
    private val key: String,
    private val value: Result<OCRTranslateResult>,
) {
    fun run() {
        val request = holder.pendingTasks[key]
        // A missing request or fragment gives a blank key, which fails both isNotBlank checks
        // below, so no view is touched.
        val currentKey = request?.mFrag?.buildJobKey().orEmpty()
        val ocrResult = value.getOrNull()
        if (value.isSuccess && ocrResult != null) {
            // A stale result, such as key "A" while the fragment now builds "B", skips the update
            // but still reaches the removal at the end.
            if (currentKey.isNotBlank() && currentKey == key) {
                val fragment = request?.mFrag
                if (fragment != null) {
                    fragment.currentBean?.mState = LoadState.LOAD_SUC
                    // Both texts are cleared before appending, so each region adds one line; two
                    // regions give two lines, each ending in a line separator.
                    fragment.currentBean?.mImgContent = ""
                    fragment.currentBean?.mTranContent = ""
                    ocrResult.getRegions()?.forEach { region ->
                        fragment.currentBean?.let { it.mImgContent = it.mImgContent + region.getContext() + System.lineSeparator() }
                        fragment.currentBean?.let { it.mTranContent = it.mTranContent + region.getTranContent() + System.lineSeparator() }
                    }
                    // The rendered image string is prefixed into a data URI so Glide can load it
                    // like any other model.
                    val renderedImage = "data:image/jpg;base64," + ocrResult.getRenderImage()
                    fragment.setLoadingVisible(false)
                    fragment.binding?.photoView?.let { photoView ->
                        photoView.setAlpha(1.0f)
                        // BitmapSaveCallback is attached as the request listener and gets the
                        // fragment to work with.
                        Glide.with(photoView).asBitmap().load(renderedImage).listener(BitmapSaveCallback(fragment)).into(photoView)
                        fragment.initPhotoView()
                    }
                }
            }
        } else if (currentKey.isNotBlank() && currentKey == key) {
            request?.mFrag?.showRetry()
        }
        // This runs on every path, including stale and failed results, so the map keeps only keys
        // still in flight.
        holder.pendingTasks.remove(key)
    }
}
