package app.translate.ui

import app.media.MediaPlayerManager
import app.media.PlaybackController
import app.media.TtsManager

/**
 * Speech of the result text: the bottom loading animation runs while the audio is made, then the
 * file plays with the bottom speaker animating until it ends or fails.
 */
class BindingContext(val fragment: HomeTextTranslationFragment) : TtsManager.TtsCallback() {
    override fun onStart() {
        fragment.animateBottomLottie(true)
    }

    override fun onLoaded(content: String?, filePath: String?) {
        fragment.animateBottomLottie(false)
        val path = filePath ?: return
        HomeTextTranslationFragment.setBottomLottieState(fragment, true)
        MediaPlayerManager.instance.play(fragment.context, path, object : PlaybackController.PlaybackListener() {
            override fun onFinished() = fragment.resetBottomAnimation()
            override fun onFailed() = fragment.resetBottomAnimation()
        })
    }

    override fun onFinished() {
        fragment.animateBottomLottie(false)
        fragment.resetBottomAnimation()
    }
}
