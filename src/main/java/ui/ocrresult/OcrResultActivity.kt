/*
 * Shows text passed in the launching intent, with a close button and an animated icon. initView
 * reads the TranslatorContent and LanguageCode extras, puts the text into contentText and binds
 * both values to a GuardedClickAction on lottieIcon. onPause stops TTS and media playback whenever
 * the screen leaves the foreground. The two static toggles start or stop the Lottie views for
 * callers that hold the activity.
 */
package ui.ocrresult

import com.rentetix.translator.R
import android.view.View
import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.media.MediaPlayerManager
import app.media.TtsManager
import app.media2.ClickUtils
import app.screen.view.InsetsPaddingListener
import app.widget.ActivityDismissClick
import app.widget.GuardedClickAction
import databinding.OcrResultBinding

class OcrResultActivity : BindingActivity<OcrResultBinding>(R.layout.activity_ocr_result) {
    override fun initView() {
        val root = binding?.rootLayout
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsPaddingListener(root, 1))
        }
        binding?.closeButton?.let { closeButton ->
            ClickUtils.bindClick(closeButton, ActivityDismissClick(this))
        }

        // Both extras are read only when an intent exists. A missing TranslatorContent sets
        // contentText to null, which shows no text.
        val translateString = if (getIntent() != null) getIntent().getStringExtra("TranslatorContent") else null

        val contentText = binding?.contentText
        if (contentText != null) {
            contentText.text = translateString
        }
        val code = if (getIntent() != null) getIntent().getStringExtra("LanguageCode") else null

        // The language code and text are handed to the click action together; a missing code or
        // text reaches it as an empty string, which it ignores.
        binding?.lottieIcon?.let { lottieIcon ->
            ClickUtils.bindClick(lottieIcon, GuardedClickAction(this, code.orEmpty(), translateString.orEmpty()))
        }

    }

    override fun onPause() {
        super.onPause()

        // 停止 TTS 播放
        TtsManager.cancel()
        // 停止 MediaPlayerManager 播放
        val mediaPlayerManager: MediaPlayerManager = MediaPlayerManager.instance
        mediaPlayerManager.stop()
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Starting rewinds lottieProgress to frame 0, makes it opaque and plays it. Stopping
         * pauses, cancels and hides it through alpha, without changing its visibility. Nothing
         * happens while the binding or view is null.
         */
        @JvmStatic
        fun toggleLottieAnimation(screen: OcrResultActivity, animationState: Boolean) {
            screen.binding?.lottieProgress?.let { lottieProgress ->
                if (animationState) {
                    lottieProgress.progress = 0f
                    lottieProgress.alpha = 1f
                    lottieProgress.playAnimation()
                } else {
                    lottieProgress.pauseAnimation()
                    lottieProgress.cancelAnimation()
                    lottieProgress.alpha = 0f
                }
            }
        }

        /**
         * Starting makes lottieIcon visible and opaque and plays it. Stopping only sets alpha to 0
         * and pauses, so the icon stays visible to layout, keeps its current frame and still
         * receives clicks.
         */
        @JvmStatic
        fun toggleViewAnimation(screen: OcrResultActivity, animationState: Boolean) {
            screen.binding?.lottieIcon?.let { lottieIcon ->
                if (animationState) {
                    lottieIcon.visibility = View.VISIBLE
                    lottieIcon.alpha = 1f
                    lottieIcon.playAnimation()
                } else {
                    lottieIcon.alpha = 0f
                    lottieIcon.pauseAnimation()
                }
            }
        }

    }
}
