/*
 * Receives the outcome of loading one image's bitmap. On success it reports a load-success event
 * with the current language pair, source type and batch size, then stores the bitmap on the
 * fragment as translatedBitmap. On failure it only flags the bean.
 */
package album.translate.ui

import android.graphics.Bitmap
import analytics.AnalyticsTracker
import app.core.LanguageSettings
import app.image.ImageLoadError
import app.image.ImageLoadListener
import com.rentetix.translator.domain.model.ImageMediaResultBean

// 图片加载回调：成功时上报并保存图片，失败时标记该图片
internal class BitmapLoadCallback(
    private val bean: ImageMediaResultBean,
    private val fragment: AlbumTranslateFragment
) : ImageLoadListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap) {
        val bitmap = resource
        val frag = fragment

        // 读取标签与图片尺寸（结果未使用）
        frag.className
        resource.width
        resource.height

        // 上报加载成功事件。
        AnalyticsTracker.trackLoadSuccess(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            CameraResultActivity.fromType,
            "multiple",
            CameraResultActivity.selectedImages.size.toString()
        )

        // 保存加载到的图片
        frag.translatedBitmap = bitmap
    }

    /**
     * Only the bean changes here. CameraResultActivity.onDestroy counts every bean whose
     * isLoadSuccess is false in its load-error report.
     */
    override fun onLoadFailed(error: ImageLoadError) {
        // 加载失败时标记该图片。
        bean.isLoadSuccess = false
    }
}
