/*
 * Builds a floating translation panel from the compose_root layout, whose text views, scroll areas
 * and Lottie animations are looked up and wired to click listeners by initViews. Each constructor
 * inflates the layout and then posts a runnable, so that work runs only after the current
 * main-thread message. The companion helpers switch Lottie animations on and off through alpha and
 * playback, and start text-to-speech with callbacks bound to two animations. Back key presses are
 * reported on the default EventBus. Detaching from the window stops speech and media playback,
 * clears the texts and cancels the presenter job.
 */
package app.task2

import com.rentetix.translator.R
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.floating.view.CloseClickListener
import app.floating.view.CopyResultClickListener
import app.floating.view.CopyTextClickListener
import app.floating.view.PreviewCallbacks
import app.floating.view.RetryClickListener
import app.floating.view.TranslateResultClickListener
import app.floating.view.TranslateTextClickListener
import app.media.MediaPlayerManager
import app.media.TtsManager
import app.media2.ClickUtils
import app.media2.MainThreadHandler
import app.media2.ResultDispatcher
import app.report.DispatchTask
import org.greenrobot.eventbus.EventBus
import app.util2.JsonUtils
import banner.BannerActionRunnable
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.event.MsgEvent
import kotlinx.coroutines.Job
import language.TranslationRepository

class TranslatorOverlayView : FrameLayout {
    var titleText: TextView? = null
    var statusText: TextView? = null
    var backButton: ImageView? = null
    var settingsIcon: ImageView? = null
    var hintText: TextView? = null
    var startAnimation: LottieAnimationView? = null
    var idleAnimation: LottieAnimationView? = null
    var loadingAnimation: LottieAnimationView? = null
    var doneAnimation: LottieAnimationView? = null
    var scrollTop: NestedScrollView? = null
    var scrollBottom: NestedScrollView? = null
    var contentLayout: LinearLayout? = null
    /**
     * Cancelled and left in place when the view detaches.
     */
    var presenter: Job? = null

    /**
     * Reset to false on detach together with currentTask.
     */
    var isActive = false
    var currentTask: ResultDispatcher? = null
    val stateHolder = TranslationRepository()

    /**
     * Filled by initViews from the language field of the stored Language JSON; empty until then.
     */
    var sourceLang: String = ""
    var targetLang: String = ""
    var onClose: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.compose_root, this)
        post(DispatchTask(this, 6))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.compose_root, this)
        post(BannerActionRunnable(this, 2))
    }

    fun setHintVisible(visible: Boolean) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding removes the hint from the layout
        // instead of leaving blank space.
        hintText?.visibility = if (visible) 0 else 8
    }

    fun setContentVisible(visible: Boolean) {
        contentLayout?.visibility = if (visible) 0 else 8
    }

    /**
     * Posts MsgEvent(11) but still returns the normal dispatch result, so the key is not consumed
     * here. There is no action check, so both the down and the up event of one press post an
     * event.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(MsgEvent(11))
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops main-thread callbacks queued under this token so they do not run after the view is
        // gone.
        MainThreadHandler.removeCallbacks("NET_WORK_TOKEN")
        TtsManager.cancel()
        MediaPlayerManager.instance.stop()
        titleText?.text = ""
        statusText?.text = ""
        // Cancelling the translation job and clearing the task lets a late result find nothing to
        // deliver to this detached view.
        presenter?.cancel(null)
        isActive = false
        currentTask = null
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun setAnimationVisible(overlay: TranslatorOverlayView, view: LottieAnimationView?, visible: Boolean) {
            if (view != null) {
                if (visible) {
                    view.visibility = View.VISIBLE
                    view.alpha = 1.0f
                    view.playAnimation()
                } else {
                    view.alpha = 0.0f
                    view.pauseAnimation()
                }
            }
        }

        @JvmStatic
        fun resetAnimation(view: LottieAnimationView?) {
            if (view != null) {
                view.cancelAnimation()
                view.alpha = 1.0f
                view.progress = 1.0f
            }
        }

        @JvmStatic
        fun fetchTranslation(overlay: TranslatorOverlayView, text: String?, language: String?, ttsAnimation: LottieAnimationView?, doneAnimation: LottieAnimationView?) {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(language)) {
                val context: Context = overlay.context
                TtsManager.speak(context, text!!, language, PreviewCallbacks(overlay, ttsAnimation, doneAnimation))
            }
        }

        @JvmStatic
        fun initViews(overlay: TranslatorOverlayView) {
            val srcLang = app.prefs2.ScreenTranslatorLanguagePrefs.Companion.getInstance().sourceLanguage
            overlay.sourceLang = JsonUtils.fromJson(srcLang, Language::class.java).language
            overlay.targetLang = JsonUtils.fromJson(app.prefs2.ScreenTranslatorLanguagePrefs.Companion.getInstance().targetLanguage, Language::class.java).language

            overlay.titleText = overlay.findViewById<TextView>(R.id.it_nav_bar_wait_tip_iv)
            overlay.scrollTop = overlay.findViewById<NestedScrollView>(R.id.toast_long_style)
            overlay.scrollBottom = overlay.findViewById<NestedScrollView>(R.id.translating_loading_dialog)
            overlay.contentLayout = overlay.findViewById<LinearLayout>(R.id.toast_short_style)

            overlay.hintText = overlay.findViewById<TextView>(R.id.it_nav_bar_wait_title_iv)
            overlay.statusText = overlay.findViewById<TextView>(R.id.it_nav_bar_word)
            overlay.backButton = overlay.findViewById<ImageView>(R.id.sub_navigation_menu)
            overlay.settingsIcon = overlay.findViewById<ImageView>(R.id.toolbar_layout)

            overlay.startAnimation = overlay.findViewById<LottieAnimationView>(R.id.toast_danmuku_view_stub)
            overlay.idleAnimation = overlay.findViewById<LottieAnimationView>(R.id.toast_danmuku_text_view_stub)
            overlay.loadingAnimation = overlay.findViewById<LottieAnimationView>(R.id.toast_danmuku_relative_layout)
            overlay.doneAnimation = overlay.findViewById<LottieAnimationView>(R.id.toast_short_msg_tip)

            ClickUtils.setOnClick(overlay, CloseClickListener(overlay))
            overlay.backButton?.let { ClickUtils.setOnClick(it, CopyTextClickListener(overlay)) }
            overlay.settingsIcon?.let { ClickUtils.setOnClick(it, CopyResultClickListener(overlay)) }
            overlay.hintText?.let { ClickUtils.setOnClick(it, RetryClickListener(overlay)) }
            overlay.startAnimation?.let { ClickUtils.setOnClick(it, TranslateTextClickListener(overlay)) }
            overlay.loadingAnimation?.let { ClickUtils.setOnClick(it, TranslateResultClickListener(overlay)) }
        }

        @JvmStatic
        fun toggleAnimation(targetView: LottieAnimationView?, enable: Boolean) {
            if (targetView != null) {
                if (enable) {
                    targetView.progress = 0.0f
                    targetView.alpha = 1.0f
                    targetView.playAnimation()
                } else {
                    targetView.pauseAnimation()
                    targetView.cancelAnimation()
                    targetView.alpha = 0.0f
                }
            }
        }
    }
}
