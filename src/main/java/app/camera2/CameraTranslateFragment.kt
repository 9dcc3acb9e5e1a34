/*
 * Runs a camera screen that captures photos into app-specific storage, opens picked images in
 * OcrActivity, and passes language choices to a ViewModel. initView wires the click handlers and
 * the two-tab strip, creates the orientation listener and starts camera setup in lifecycleScope.
 * Helper classes such as CameraSetupCoroutine and the click handlers receive the fragment itself
 * and can read or write its public fields. onResume re-applies the torch, enables orientation and
 * sends ResumeAction, onPause stops the icon animation, and onDestroy disables orientation and
 * unbinds the capture use case. takePhoto only does anything after imageCapture has been assigned.
 */
package app.camera2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.RotateAnimation
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BindingFragment
import app.camera.AlbumClick
import app.camera.BackOrExitClick
import app.camera.BackPressHandler
import app.camera.CameraSetupCoroutine
import app.camera.ClearMultipleAction
import app.camera.ConstantText
import app.camera.ErrorToastHandler
import app.camera.MultiPickClick
import app.camera.NavigationCallback
import app.camera.PickImageContract
import app.camera.RotationCallback
import app.camera.RotationListener
import app.binding3.LayoutBinding
import app.dialog.MultipleChoiceDialog
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.StateCollectLambda
import app.media2.ThreadPools
import app.media2.ToastUtils2
import app.media2.click
import app.translate.ui3.OcrActivity
import com.rentetix.translator.R
import ui.widget.TabStripView
import ui.callbacks.InsetsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation

class CameraTranslateFragment : BindingFragment<LayoutBinding>() {

    /**
     * 相机核心实例
     */
    var camera: Camera? = null

    /**
     * 图片采集器
     */
    var imageCapture: ImageCapture? = null

    /**
     * 相机生命周期提供者，用于绑定/解绑相机和生命周期
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * ViewModel
     */
    var viewModel: CameraTranslatorViewModel? = null

    /**
     * 当前界面旋转角度
     */
    var rotationDegrees = 0

    /**
     * Created by showLoadingDialog, and replaced with a new instance each time that method runs
     * while no dialog is showing.
     */
    private var loadingDialog: MultipleChoiceDialog? = null

    /**
     * Cancelled in onPause, together with clearing any animation on iconView.
     */
    var rotateAnimation: RotateAnimation? = null

    /**
     * Created in initView only when a context exists, enabled in onResume and disabled in
     * onDestroy.
     */
    var orientationListener: RotationListener? = null

    /** 闪光灯：0 关，1 开 */
    var torchMode = 0

    /** 前后置 */
    private var lensFacing = 0

    /** 预览图宽度 */
    var previewWidth = 1080

    /** 预览图高度 */
    var previewHeight = 1920


    /** 对焦指示框边长（px），首次点按对焦时计算 */
    var indicatorSize = 0

    /** 拍照开始时间 */
    var captureStartTime = 0L


    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is created. It launches the PickImageContract picker and delivers the result to
     * onPickerResult.
     */
    val permissionLauncher = registerForActivityResult(PickImageContract(), ::onPickerResult)

    /** 相册选图结果 */
    private fun onPickerResult(uri: Uri?) {
        // A null URI (nothing picked) or an empty string does nothing. Otherwise OcrActivity opens
        // with the URI string and the source tag "album".
        uri?.toString()?.takeIf { it.isNotEmpty() }?.let { OcrActivity.Launcher.launch(context, it, "album") }
    }

    override fun initView(view: View) {
        // The ViewModel is scoped to this fragment, so it survives configuration changes but not
        // the fragment's removal.
        viewModel = ViewModelProvider(this)[CameraTranslatorViewModel::class.java]
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressHandler(this))
        // The observer runs in lifecycleScope and is cancelled with the fragment's lifecycle.
        lifecycleScope.launch { LanguageEventObserver(this@CameraTranslateFragment).observe() }
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(it, 0)) }
        binding?.apply {
            // 返回/退出按钮点击事件
            leftIcon?.click(BackOrExitClick(this@CameraTranslateFragment))
            // 相册按钮点击事件
            toolbarBinding?.footerLayout?.click(AlbumClick(this@CameraTranslateFragment))
            // 源语言/目标语言切换
            footerText?.click(SourceLanguageClickListener(this@CameraTranslateFragment))
            headerText?.click(TargetLanguageClickListener(this@CameraTranslateFragment))
            rightIcon?.click(SwapLanguageClickListener(this@CameraTranslateFragment))

            toolbarBinding?.overlayView?.apply {

                // Two titles are shown, and their positions 0 and 1 match the two branches of the
                // selection listener below.
                val titles: List<ConstantText> = arrayListOf(
                    getString(R.string.izdul),
                    getString(R.string.ymgas)
                ).map { text -> ConstantText(text) }.toList()

                currentIndex = 0
                setNormalTextColor(context.getColor(R.color.color_chinese_silver))
                setSelectedTextColor(context.getColor(R.color.color_chinese_pure_white))

                setOnSelectedChangedListener(object : TabStripView.OnSelectedChangedListener {
                    override fun onSelectedChanged(selectedTab: TabStripView.Tab, selectedIndex: Int) {
                    // The selected index is stored as the ViewModel status. Index 0 shows and
                    // starts tabIndicator and shows secondaryImage. Any other index hides
                    // tabIndicator but keeps its layout space (invisible, not gone), while
                    // secondaryImage is removed from the layout.
                    viewModel?.status = selectedIndex
                    when (selectedIndex) {
                        0 -> {
                            toolbarBinding.tabIndicator?.isVisible = true
                            toolbarBinding.secondaryImage?.isVisible = true
                            toolbarBinding.tabIndicator?.start()
                        }
                        else -> {
                            toolbarBinding.tabIndicator?.isInvisible = true
                            toolbarBinding.secondaryImage?.isVisible = false
                        }
                    }
                    }
                })
                setOnScrollInterceptListener(NavigationCallback(this@CameraTranslateFragment))
                setTabs(titles)
            }
            toolbarBinding?.frameContainer?.click(MultiPickClick(this@CameraTranslateFragment))
        }

        this@CameraTranslateFragment.context?.let {
            // Creating the listener does not enable it; onResume does that.
            orientationListener = RotationListener(it, RotationCallback(this))
        }

        // The block ignores its Continuation argument and runs CameraSetupCoroutine(this).setup().
        // Failures go to ErrorToastHandler.
        val callbacks = CoroutineCallbacks<Unit>()
        callbacks.block = { _: Continuation<in Unit> -> CameraSetupCoroutine(this).setup() }
        callbacks.onError = ErrorToastHandler
        // Because the coroutine runs in lifecycleScope, it is cancelled when the fragment's
        // lifecycle ends. The exception handler and the collecting block share the same callbacks
        // object.
        lifecycleScope.launch(
            context = CallbackExceptionHandler(callbacks),
            block = StateCollectLambda(Dispatchers.Main, callbacks, null)
        )
    }


    /**
     * 拍照功能
     */
    fun takePhoto(context: Context?, onSuccess: (String) -> Unit, onFailure: () -> Unit) {

        // The millisecond timestamp becomes the file name. PNG.toString() is "PNG", so a value of
        // 123456 gives the file "123456.png".
        val timeName = System.currentTimeMillis().toString()

        val file: File? = if (context == null || timeName == null) null else {

            // getExternalFilesDir returns null when external storage is unavailable. The "-1"
            // marker then makes file null.
            val externalDir = context.getExternalFilesDir("camera_translator_temp")
            val tempDir: String =
                if (externalDir == null) "-1" else externalDir.absolutePath + File.separator


            if (TextUtils.equals("-1", tempDir)) null else {
                File(
                    File(tempDir), "$timeName.${
                        Bitmap.CompressFormat.PNG.toString().lowercase()
                    }"
                )
            }
        }

        // When file is null, takePicture is not called and neither onSuccess nor onFailure runs.
        file?.also { savedFile ->
            with(ImageCapture.OutputFileOptions.Builder(savedFile).build()) {

                // A null imageCapture also skips the capture, and no callback runs.
                imageCapture?.apply {
                    // 拍摄照片
                    takePicture(
                        this@with, ThreadPools.singleThreadExecutor, object : ImageCapture.OnImageSavedCallback {
                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                // 切换到UI线程
                                lifecycleScope.launch {
                                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()

                                    val realPath = savedFile.absolutePath

                                    if (TextUtils.isEmpty(realPath).not()) {
                                        // onSuccess receives the absolute path of the file the
                                        // image was saved to.
                                        onSuccess(realPath)
                                    } else {
                                        onFailure()
                                    }
                                }
                            }

                            // Unlike onImageSaved, this path shows the toast and calls onFailure
                            // directly on the executor thread, without switching to the main
                            // thread.
                            override fun onError(exception: ImageCaptureException) {
                                ToastUtils2.showBottomToastRes(R.string.camera_translator_capture_fail_try_again)
                                onFailure()
                            }
                        }
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
        // Only the imageCapture use case is unbound from the provider. Both calls are skipped when
        // their field is null.
        cameraProvider?.unbind(imageCapture)
    }

    override fun onPause() {
        super.onPause()
        rotateAnimation?.cancel()
        // Stops any running rotation on the icon so it does not keep animating while the fragment
        // is paused.
        binding?.toolbarBinding?.iconView?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()

        // torchMode 1 turns the torch on, and any other value turns it off. The call is skipped
        // until camera has been assigned.
        camera?.cameraControl?.enableTorch(torchMode == 1)
        orientationListener?.enable()
        viewModel?.handleAction(LanguageSelectAction.ResumeAction)
    }

    override fun getLayoutId(): Int = R.layout.camera_translate_fragment

    /**
     * True only when isReady returns true. A null ViewModel or a false result both give false.
     */
    fun isViewModelReady(): Boolean {
        // takeIf keeps isReady only when it is true, and otherwise yields null, so null and false
        // both compare unequal to true.
        return viewModel?.isReady.takeIf { it == true } == true
    }

    fun showLoadingDialog() {
        // A dialog is only considered when none exists or the existing one is not showing, which
        // prevents stacking two dialogs.
        if (loadingDialog?.isShowing != true) {
            viewModel?.isReady
            // Nothing is shown when the ViewModel is not ready or no activity is attached.
            if (isViewModelReady()) {
                activity?.let { ctx ->
                    loadingDialog = MultipleChoiceDialog(
                        ctx,
                        ClearMultipleAction(this)
                    )
                    loadingDialog?.show()
                }
            }
        }
    }

    fun setPlaceholderVisible(isVisible: Boolean) {
        binding?.apply {

            // GONE removes frameContainer from the layout rather than just hiding it.
            toolbarBinding?.frameContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE

            if (isVisible.not()) {
                // Hiding the placeholder also clears titleText, so stale text is not shown when it
                // becomes visible again.
                toolbarBinding?.titleText?.text = ""
            }
        }
    }
}
