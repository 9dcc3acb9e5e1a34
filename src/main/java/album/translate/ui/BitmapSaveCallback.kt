/*
 * Handles a loaded result bitmap. It reports a save event, then sets toggleState to 1 and
 * originalBitmap on the fragment. It writes the bitmap as a quality-100 JPEG, named after the
 * fragment's job key, into the app's external multi_pic_trans folder, and records the file path on
 * the fragment's current bean. Whether or not the write succeeds, a UiTask with code 2 for the
 * fragment is posted 300 ms later.
 */
package album.translate.ui

import android.graphics.Bitmap
import android.text.TextUtils
import analytics.AnalyticsTracker
import app.core.LanguageSettings
import app.image.ImageLoadError
import app.image.ImageLoadListener
import app.media2.MainThreadHandler
import app.report.UiTask
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// 结果图加载完成后写入文件，并记录保存路径
internal class BitmapSaveCallback(
    private val fragment: AlbumTranslateFragment
) : ImageLoadListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap) {
        val bitmap = resource

        // 上报事件。
        AnalyticsTracker.trackSaveSuccess(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            CameraResultActivity.fromType,
            "multiple",
            CameraResultActivity.selectedImages.size.toString()
        )

        val frag = fragment
        // 记录加载到的图片。
        frag.toggleState = 1
        frag.originalBitmap = bitmap

        val context = frag.context
        if (context != null) {
            var savedFile: File? = null
            // savedFile stays null if there is no job key or getExternalFilesDir returns null
            // (storage unavailable). The write step below treats a null savedFile as a failure.
            val jobKey = frag.buildJobKey()
            if (jobKey != null) {
                val cacheRoot = context.getExternalFilesDir("multi_pic_trans")
                // "-1" marks a missing directory, so the equals check below skips building the
                // file.
                val cachePath = if (cacheRoot == null) "-1" else cacheRoot.absolutePath + File.separator
                if (!TextUtils.equals("-1", cachePath)) {
                    val targetFile = File(cachePath)
                    // For a job key "abc" this yields <external dir>/multi_pic_trans/abc.jpeg,
                    // because CompressFormat.JPEG.toString() is "JPEG" and is lowercased here.
                    savedFile = File(targetFile, jobKey + "." + Bitmap.CompressFormat.JPEG.toString().lowercase())
                }
            }

            // 以 JPEG 格式写入文件；关闭流失败不影响结果。
            var writeSuccess = true
            if (savedFile == null) {
                writeSuccess = false
            } else {
                // A FileNotFoundException from opening the stream, or an IOException from compress
                // or flush, reaches the outer catch and clears writeSuccess. If the inner block
                // throws, the stream is closed first and any close error is attached as
                // suppressed.
                try {
                    val out = BufferedOutputStream(FileOutputStream(savedFile))
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    } catch (e: Throwable) {
                        try {
                            out.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // A close error after a successful write is only printed, so the path is still
                    // recorded.
                    try {
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    writeSuccess = false
                    e.printStackTrace()
                }
            }

            // 保存最终路径。
            if (writeSuccess) {
                val bean = frag.currentBean
                if (bean != null) {
                    // savedFile is non-null here, because writeSuccess stays true only in the
                    // branch that opened and wrote it.
                    bean.mTargetPath = savedFile!!.absolutePath
                }
            }
        }

        // 延迟 300ms 执行后续处理。
        MainThreadHandler.postDelayed(300L, UiTask(frag, 2))
    }

    override fun onLoadFailed(error: ImageLoadError) {
    }
}
