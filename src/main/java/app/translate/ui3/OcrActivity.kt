/*
 * Hosts the OCR photo-translation screen. On start, initView gets the OcrViewModel, collects its
 * UI events in the lifecycle scope and wires the click handlers. If the screen was opened with an
 * image path extra, it then asks the view model to show that photo. Launcher.launch writes the
 * same two extra keys that initView reads, so the two must change together. onDestroy clears the
 * shared ocrResults list, hides the loading view and drops queued main-thread callbacks.
 */
package app.translate.ui3

import com.rentetix.translator.R
import app.dialog2.ActivityCloseClick
import app.dialog2.ShowSheetClick
import app.base.BindingActivity
import app.core.LanguageSettings
import databinding.ActivityOcrBinding
import app.login3.MultiInsetsListener
import app.media2.MainThreadHandler
import app.media2.StatusBarUtils
import app.media2.ThrottledClickListener
import app.media2.ToastUtils2
import app.media2.bindClick
import app.translate.ui3.OcrAction.ShowOriginalPhotoAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * OCR 相机 / 图片翻译页面
 */
class OcrActivity : BindingActivity<ActivityOcrBinding>(R.layout.activity_ocr) {

    /**
     * Null until initView runs, and every use goes through a safe call, so calls made before that
     * do nothing.
     */
    internal var viewModel : OcrViewModel ?= null

    var isAnimating = false
    var drawable : Drawable ?= null
    var position = 0

    override fun initView() {

        window?.setBackgroundDrawable(null)
        viewModel = ViewModelProvider(this)[OcrViewModel::class.java]

        // The view model's UiEvents are routed to this screen's views by LifecycleCollector.
        lifecycleScope.launch { LifecycleCollector(this@OcrActivity).collect() }


        StatusBarUtils.setLightStatusBar(window, false)

        // The labels start from the current LanguageSettings names; setTexts accepts nulls and
        // shows them as given.
        setTexts(
            LanguageSettings.lazyInstance.sourceLanguageName,
            LanguageSettings.lazyInstance.targetLanguageName
        )



        binding?.rootLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                MultiInsetsListener(this, it, 2)
            )
        }


        binding?.closeButton?.bindClick(ActivityCloseClick(this))
        binding?.resultPanel?.sheetButton?.bindClick(ShowSheetClick(this))
        binding?.resultPanel?.actionButton?.bindClick(ViewClickListener(this))

        // Zoom cannot go below the image's base scale, and the medium zoom step is 1.5 times that
        // scale.
        binding?.resultPanel?.photoView?.setMinimumScale(1f)

        binding?.resultPanel?.photoView?.setMediumScale(1.5f)


        // Only the camera button is wrapped in ThrottledClickListener; the other buttons use
        // bindClick.
        binding?.cameraButton?.setOnClickListener(
            ThrottledClickListener(2000L, CameraClickHandler(this))
        )
        binding?.sourceTextView?.bindClick(GalleryClickHandler(this))
        binding?.targetTextView?.bindClick(RetryClickHandler(this))

        val path = intent?.getStringExtra("key_res_img_path")
        // A missing type becomes "", so ShowOriginalPhotoAction always gets a non-null type.
        val type = intent?.getStringExtra("KEY_TYPE") ?: ""

        // The explicit null check lets Kotlin treat path as a non-null String. If path is missing
        // or empty, no photo action is sent and the screen keeps only its initial setup.
        if (path != null && !TextUtils.isEmpty(path)) {

            viewModel?.handleAction(ShowOriginalPhotoAction(type, path))
        }
    }




    fun setTexts(
        sourceLang: String?, targetLang: String?
    ) {
        binding?.sourceTextView?.text = sourceLang
        binding?.targetTextView?.text = targetLang
    }

    override fun onDestroy() {
        super.onDestroy()
        // ocrResults lives on the shared LanguageSettings instance, so clearing it here leaves it
        // empty for any later reader.
        LanguageSettings.lazyInstance.ocrResults.clear()
        setLoadingVisible(false)
        MainThreadHandler.removeCallbacks(300)
    }

    /**
     * Null or empty text shows nothing; otherwise the shown code only displays the text as a
     * bottom toast.
     */
    fun copyText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        text?.let { ToastUtils2.showBottomToast(it) }
    }

    /**
     * Returns quietly when the binding or view is gone. Hiding resets progress to 0, so the next
     * show starts the animation from the beginning.
     */
    fun setLoadingVisible(visible: Boolean) {
        val loading = binding?.resultPanel?.loadingView ?: return
        if (visible) {
            loading.visibility = View.VISIBLE
            loading.playAnimation()
        } else {
            loading.cancelAnimation()
            loading.progress = 0f
            loading.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }

    class Launcher {
        companion object {
            /**
             * A null context is silently ignored. The extras use exactly the keys that initView
             * reads back.
             */
            fun launch(context: Context?, imgUri: String, type: String) {
                if (context == null) return
                val intent = Intent(context, OcrActivity::class.java)
                intent.putExtra("key_res_img_path", imgUri)
                intent.putExtra("KEY_TYPE", type)
                context.startActivity(intent)
            }
        }

    }

}
