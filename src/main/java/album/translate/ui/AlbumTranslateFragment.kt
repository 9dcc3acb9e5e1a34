/*
 * Shows one selected image as a page: the original loads into an image view and, once a translated
 * path exists, the translated bitmap loads into a zoomable PhotoView. On each resume,
 * refreshLoadState reads the bean's state, retry count and the current language pair to decide
 * whether to start a translation, wait for layout, or show the retry panel. Each job is keyed by a
 * SHA-256 of the image bytes plus both languages, and handed to the shared TranslateTaskHolder,
 * which skips keys it already holds. Tapping the PhotoView swaps between the two bitmap fields
 * while reapplying a matrix kept in step with drags and zoom.
 */
package album.translate.ui

import album.ocr.BitmapCallback
import album.ocr.PhotoMatrixSyncListener
import album.ocr.RetryOnClick
import album.ocr.ShowCameraImageTask
import album.ocr.TranslateAlbumImageCoroutine
import album.ocr.TranslateTaskHolder
import album.ocr.TranslateViewModel
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.base.BindingFragment
import app.core.LanguageSettings
import app.binding3.PhotoLottieBindingBase
import app.media2.ClickUtils
import app.media2.CoroutineConfig
import app.media2.ToastUtils2
import com.bumptech.glide.Glide
import com.rentetix.translator.R
import com.github.chrisbanes.photoview.PhotoView
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import com.rentetix.translator.domain.model.AlbumTransParam
import com.rentetix.translator.domain.model.ImageMediaResultBean
import com.rentetix.translator.domain.model.LoadState
import com.rentetix.translator.domain.model.MultiRequestBean
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 翻译结果展示页面
 * 
 * 主要功能：
 * 1. 显示原图和译图（可切换）
 * 2. 处理翻译任务提交
 * 3. 管理加载状态和错误重试
 * 4. 释放Bitmap引用
 * 5. 双数据源支持：URI和路径
 */
class AlbumTranslateFragment : BindingFragment<PhotoLottieBindingBase>() {

    override fun getLayoutId(): Int = R.layout.album_translate

    /** 获取当前页面的数据（从全局列表中取） */
    val currentBean: ImageMediaResultBean? by lazy {
        // Evaluated once, on first access, so later changes to the list are not seen; an
        // out-of-range index (including the -1 fallback of position) throws and is caught, and an
        // entry of another type fails the as? cast, both giving null.
        try {
            CameraResultActivity.selectedImages[position] as? ImageMediaResultBean
        } catch (e: Exception) {
            null
        }
    }
    
    /** 获取翻译图片的列表索引 */
    val position: Int by lazy { arguments?.getInt("extra_pos") ?: -1 }

    /** 翻译任务管理器 */
    var mFrag: TranslateTaskHolder? = null

    /** 与Activity共享的ViewModel */
    private val viewModel: TranslateViewModel by activityViewModels()
    
    //区分翻译语言，只要语言有变化必须重新触发翻译
    var sourceLanguageCode: String = ""
    /**
     * Together with sourceLanguageCode, holds the pair last seen by refreshLoadState; a mismatch
     * with LanguageSettings resets the bean's state and retry count so the image is translated
     * again.
     */
    var targetLanguageCode: String = ""

    override fun initView(root: View) {
        Log.d(className, "initView position=$position")
        val current = currentBean
        if (current == null) return
        
        // 步骤1：加载原图（优先URI，无URI则用路径）
        val media = current.mImageMedia
        // Loads nothing when the media has neither a non-blank path nor a uri; when both exist,
        // the uri string wins, the same rule startTranslation uses.
        if (media != null && (!media.path.isNullOrBlank() || media.uri != null)) {
            val originalTarget = media.uri?.toString() ?: media.path
            try {
                Glide.with(context!!)
                    .asBitmap()
                    .load(originalTarget)
                    .listener(BitmapLoadCallback(current, this))
                    .into(binding!!.imageView)
            } catch (_: Exception) {
                // 忽略原图加载异常
            }
        }

        // 步骤2：加载译图（PhotoView支持缩放移动）
        if (current.mTargetPath.isNotEmpty()) {
            // Null while the binding is not set, in which case neither the translated image nor
            // the tap handling is set up.
            val pv = photoView
            if (pv != null) {
                // Undoes the alpha 0 that refreshLoadState sets while a translation is pending.
                pv.alpha = 1f
                Glide.with(pv)
                    .asBitmap()
                    .load(current.mTargetPath)
                    .listener(BitmapCallback(this))
                    .into(pv)

                initPhotoView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(className, "onResume position=$position,${binding?.imageView?.width},${binding?.imageView?.height}")

        // Runs on every resume, so returning to a page whose bean never started or failed sends it
        // through the state checks again.
        refreshLoadState()
    }

    // 处理译图与原图的切换：点击后交替显示，保持缩放状态一致
    var originalBitmap: Bitmap? = null
    var translatedBitmap: Bitmap? = null
    /**
     * 0 means the translated bitmap is meant to be shown, 1 the original; only the tap handler in
     * initPhotoView flips it.
     */
    var toggleState: Int = 0

    /**
     * 刷新翻译状态显示
     * 包括：加载状态、错误信息、重试按钮等
     * 失败次数<3时重新发起翻译，达到3次时延迟后显示重试按钮
     */
    fun refreshLoadState() {
        val current = currentBean ?: return
        // Beans that are already loading or finished return here untouched; only NO_START_LOAD and
        // LOAD_FAIL go further.
        if (!(current.mState == LoadState.NO_START_LOAD || current.mState == LoadState.LOAD_FAIL)) {
            return
        }
        val bind = binding ?: return

        // Hides the retry panel that showRetry makes visible.
        bind.rootLayout.visibility = View.GONE

        // 失败次数达上限时延迟后显示重试按钮
        if (current.mRetryCount >= 3) {
            // From three failures on, no request is sent: the spinner plays for 500 to 700 ms (a
            // random 0..200 plus 500) and then showRetry runs, which also raises the count again,
            // e.g. from 3 to 4.
            CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                setLoadingVisible(true)
                delay((0L..200L).random() + 500L)
                showRetry()
            }
            return
        }

        // 重置状态
        if (current.mState == LoadState.LOAD_FAIL) {
            // Turning a failure back into NO_START_LOAD lets the branch below submit a new
            // translation.
            current.mState = LoadState.NO_START_LOAD
        }

        bind.imageView.visibility = View.VISIBLE
        // Keeps the translated view invisible while the original is shown during loading.
        bind.photoView.alpha = 0f

        val media = current.mImageMedia
        if (media == null ||
            (media.path.isNullOrBlank() && media.uri == null)
        ) {
            // With no image source, showRetry marks the bean failed and counts this as a failed
            // attempt.
            ToastUtils2.showCenterToast(R.string.translate_null_image)
            showRetry()
            return
        }

        // 语言改变时重置状态
        if (LanguageSettings.instance.sourceLanguageCode != sourceLanguageCode || LanguageSettings.instance.targetLanguageCode != targetLanguageCode) {
            current.mState = LoadState.NO_START_LOAD
            current.mRetryCount = 0
            sourceLanguageCode = LanguageSettings.instance.sourceLanguageCode
            targetLanguageCode = LanguageSettings.instance.targetLanguageCode
        }

        if (current.mState == LoadState.LOAD_FAIL && current.mRetryCount == 3) {
            return
        } else if (current.mState == LoadState.NO_START_LOAD) {
            // 标记为加载中并显示加载动画
            current.mState = LoadState.LOAD_ING
            setLoadingVisible(true)

            // 视图尺寸未就绪时延后发起翻译任务
            val imgView = bind.imageView
            // Before layout the view reports 0 size, and startTranslation copies these sizes into
            // AlbumTransParam, so the start is posted to the view's queue through
            // ShowCameraImageTask.
            if (imgView.width == 0 || imgView.height == 0) {
                imgView.post(ShowCameraImageTask(this, bind, current))
            } else {
                startTranslation(imgView, current)
            }
        } else if (current.mState == LoadState.LOAD_SUC) {
            setLoadingVisible(false)
        }
    }

    private val photoView: PhotoView? get() = binding?.photoView

    /**
     * 初始化PhotoView的缩放和拖拽功能
     * 支持：单指拖拽、双指缩放、点击切换原图/译图
     */
    fun initPhotoView() {
        val pv = photoView ?: return
        

        // One matrix is shared by the drag listener, the scale listener and the tap handler, so
        // the current zoom and pan carry over when the bitmap is swapped.
        val matrix = Matrix()
        pv.setOnViewDragListener(PhotoMatrixSyncListener(pv, matrix))
        // Each scale change copies the PhotoView's supplementary matrix into the shared matrix.
        pv.setOnScaleChangeListener { _, _, _ -> pv.getSuppMatrix(matrix) }

        // 添加点击事件，切换原图和译图显示
        ClickUtils.click(pv) {
            // Flips 0 to 1 or 1 to 0; the state flips even when the matching bitmap field is null,
            // and in that case the shown picture stays the same.
            toggleState = 1 - toggleState
            
            if (toggleState == 1) {
                // 显示原图，保持当前缩放状态
                if (originalBitmap != null) {
                    pv.setImageBitmap(originalBitmap)
                    pv.setSuppMatrix(matrix)
                }
            } else {
                // 显示译图，保持当前缩放状态
                if (translatedBitmap != null) {
                    pv.setImageBitmap(translatedBitmap)
                    pv.setSuppMatrix(matrix)
                }
            }
        }
    }

    /**
     * 显示或隐藏加载动画
     */
    fun setLoadingVisible(visible: Boolean) {
        val v = binding?.lottieView ?: return
        if (visible) {
            v.visibility = View.VISIBLE
            Log.d(className, "setLoadingVisible OO=${v.isAnimating}")
            // Skips playAnimation when the animation is already running, so repeated calls do not
            // restart it.
            if (!v.isAnimating) {
                v.playAnimation()
            }
        } else {
            v.pauseAnimation()
            v.cancelAnimation()
            v.visibility = View.GONE
        }
    }

    /**
     * 标记翻译失败并显示重试按钮
     */
    fun showRetry() {
        if (binding != null) {
            // With no bean, only the loading and retry views change. Clearing mTargetPath makes a
            // later initView skip loading a translated image, and mRetryCount is what
            // refreshLoadState compares against 3.
            currentBean?.apply {
                mState = LoadState.LOAD_FAIL
                mTargetPath = ""
                mImgContent = ""
                mTranContent = ""
                mRetryCount += 1
            }

            setLoadingVisible(false)
            binding?.let { bind ->
                bind.rootLayout.visibility = View.VISIBLE
                // Registers RetryOnClick on the retry layout each time showRetry runs.
                ClickUtils.click(bind.linearLayout, RetryOnClick(this@AlbumTranslateFragment))
            }
        }
    }

    /**
     * 开始翻译任务
     * 流程：
     * 1. 组装翻译参数
     * 2. 生成唯一job ID
     * 3. 若Holder中无同一任务则提交新的翻译任务到Holder
     * 
     * @param imageView 显示原图的ImageView，用于获取图片尺寸
     * @param bean 图片数据对象
     */
    fun startTranslation(
        imageView: AppCompatImageView,
        bean: ImageMediaResultBean
    ) {
        val path = bean.mImageMedia.uri?.toString() ?: bean.mImageMedia.path
        // Language codes that LanguageUtils cannot map fall back to AUTO for the source and
        // CHINESE for the target.
        val sourceLang = LanguageUtils.getLangByCode(LanguageSettings.instance.sourceLanguageCode)
            ?: Language.AUTO
        val targetLang = LanguageUtils.getLangByCode(LanguageSettings.instance.targetLanguageCode)
            ?: Language.CHINESE
        
        // 获取图片在屏幕上的显示尺寸
        val width = imageView.width
        val height = imageView.height

        // 创建翻译任务参数
        val params = AlbumTransParam(sourceLang, targetLang, path, width = width, height = height)
        // Without a holder nothing is submitted, and the bean keeps the LOAD_ING state that
        // refreshLoadState set.
        val shared = mFrag ?: return
        // 生成唯一的job ID，保证不重复提交同一任务
        val jobId = buildJobKey()
        Log.d(TranslateTaskHolder.TAG, "submit jobKey=$jobId size=${params.width}x${params.height}")
        
        // A key already in pendingTasks means a job for this image and language pair exists, so no
        // second one is started.
        if (!shared.pendingTasks.containsKey(jobId)) {
            // 提交新的翻译任务到Holder异步处理
            val mm = MultiRequestBean().also { it.mFrag = this@AlbumTranslateFragment }
            // 提交协程到Holder的Scope
            val job = TranslateAlbumImageCoroutine(jobId, this, params, shared)
            // Launched in the holder's lifecycleScope, not the fragment's, so the job's lifetime
            // follows the holder; the Job is kept in the MultiRequestBean registered under the
            // key.
            mm.mJob = shared.lifecycleScope.launch { job.run() }
            shared.pendingTasks[jobId] = mm
        }
    }

    /**
     * 生成基于图片内容+语言对的唯一key
     * 使用图片内容的SHA256哈希
     * 格式：imageHash_源语言_目标语言
     */
    fun buildJobKey(): String {
        // With no bean the key is an empty string.
        val current = currentBean ?: return ""
        val uri = current.mImageMedia.uri
        val imageHash = if (uri != null) {
            val calculator: () -> String? = {
                // 使用流式读取计算SHA256哈希
                val digest = MessageDigest.getInstance("SHA-256")
                var inputStream: InputStream? = null

                try {
                    // Reads through the content resolver; without a context or an openable stream,
                    // the lambda yields null.
                    inputStream = context?.contentResolver?.openInputStream(uri)
                    if (inputStream != null) {
                        val buffer = ByteArray(4096)
                        var bytesRead: Int

                        // 流式读取并更新摘要
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            digest.update(buffer, 0, bytesRead)
                        }
                        // Each digest byte becomes two lowercase hex digits, e.g. 0x0a becomes
                        // "0a" and -1 becomes "ff", so the 32-byte SHA-256 gives 64 characters.
                        digest.digest().joinToString(separator = "") { byte ->
                            "%02x".format(byte)
                        }
                    } else {
                        null
                    }
                } catch (_: Exception) {
                    // 读取或哈希失败时返回null，按空字符串处理
                    null
                } finally {
                    try {
                        inputStream?.close()
                    } catch (_: Exception) {
                    }
                }
            }
            
            // A null from the lambda, whether from no stream or a read error, becomes an empty
            // hash part.
            calculator() ?: ""
        } else {
            // 没有URI时使用路径
            if (current.mImageMedia.path.isNotEmpty()) {
                // 使用流式读取文件计算SHA256哈希
                val digest = MessageDigest.getInstance("SHA-256")
                var stream: FileInputStream? = null
                try {
                    // When there is no uri, the file is read straight from its path with the same
                    // 4096-byte streaming digest.
                    stream = FileInputStream(current.mImageMedia.path)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int

                    // 流式读取并更新摘要
                    while (stream.read(buffer).also { bytesRead = it } != -1) {
                        digest.update(buffer, 0, bytesRead)
                    }
                    digest.digest().joinToString(separator = "") { byte ->
                        "%02x".format(byte)
                    }
                } catch (_: Exception) {
                    ""
                } finally {
                    try {
                        stream?.close()
                    } catch (_: Exception) {
                    }
                }
            } else ""
        }
        
        // Unlike startTranslation there are no AUTO/CHINESE fallbacks here, so an unmapped code
        // appears as "null" in the key through the string template.
        val sourceLanguage =
            LanguageUtils.getLangByCode(LanguageSettings.instance.sourceLanguageCode)
        val targetLanguage =
            LanguageUtils.getLangByCode(LanguageSettings.instance.targetLanguageCode)
        // 生成最终的任务key
        val key = "${imageHash}_${sourceLanguage}_${targetLanguage}"
        Log.d(TranslateTaskHolder.TAG, "jobKey=$key")

        return key
    }

    /**
     * Fragment销毁时的资源清理
     * 释放Bitmap引用
     */
    override fun onDestroy() {
        super.onDestroy()
        
        // Copies into locals first, so the fields can be cleared before the bitmaps are examined.
        val originalBm = originalBitmap
        val translatedBm = translatedBitmap
        
        // 清空字段引用防止误用
        originalBitmap = null
        translatedBitmap = null
        
        // 仅在Bitmap已回收时调用recycle
        if (originalBm != null && originalBm.isRecycled) {
            originalBm.recycle()
        }
        
        if (translatedBm != null && translatedBm.isRecycled) {
            translatedBm.recycle()
        }

        Log.d(className, "onDestroy position=$position $this")
    }

    override fun onDestroyView() {
        // 停止加载动画
        setLoadingVisible(false)
        super.onDestroyView()

        Log.d(className, "onDestroyView position=$position $this")
    }
    
    override fun onDetach() {
        super.onDetach()
        Log.d(className, "onDetach position=$position $this")
    }

    companion object {
        const val ZERO_INDEX = 0
    }

}
