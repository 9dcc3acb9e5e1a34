package app.translate.ui

import app.media.MediaPlayerManager
import app.media.PlaybackController
import app.media.TtsManager

/**
 * Speech of the input text: the top loading animation runs while the audio is made, then the file
 * plays with the top speaker animating until it ends or fails.
 */
class TranslateCallback(val fragment: HomeTextTranslationFragment) : TtsManager.TtsCallback() {
    override fun onStart() {
        fragment.animateTopLottie(true)
    }

    override fun onLoaded(content: String?, filePath: String?) {
        fragment.animateTopLottie(false)
        val path = filePath ?: return
        HomeTextTranslationFragment.setTopLottieState(fragment, true)
        MediaPlayerManager.instance.play(fragment.context, path, object : PlaybackController.PlaybackListener() {
            override fun onFinished() = fragment.resetTopAnimation()
            override fun onFailed() = fragment.resetTopAnimation()
        })
    }

    override fun onFinished() {
        fragment.animateTopLottie(false)
        fragment.resetTopAnimation()
    }
}
