/*
 * Receives MediaPlayer callbacks and turns them into PlaybackListener events while tracking
 * whether the player is prepared. Preparation starts the player and sends onReady. Completion
 * sends onFinished then onReset, and an error sends onFailed then onReset; both clear prepared.
 */
package app.media

import android.media.MediaPlayer
import android.os.Looper

/**
 * 一个管理音频播放逻辑的控制器
 */
class PlaybackController  : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    /**
     * MediaPlayerManager.play sets player and listener.
     */
    open var player: MediaPlayer? = null
    var prepared: Boolean = false
    var listener: PlaybackListener? = null

    override fun onCompletion(mp: MediaPlayer?) {
        prepared = false
        listener?.run {
            onFinished()
            onReset()
        }
    }

    /**
     * Returning true keeps MediaPlayer from also calling onCompletion, so onReset runs once.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        prepared = false
        listener?.run {
            onFailed()
            onReset()
        }
        return true
    }

    override fun onPrepared(mp: MediaPlayer?) {
        val isUiThread = Looper.myLooper() == Looper.getMainLooper()
        "onPrepared called on Thread: ${Thread.currentThread().name}, isUiThread: $isUiThread".xlogd(PlaybackController::class.java.simpleName)
        prepared = true
        player?.start()
        listener?.onReady()
    }

    /**
     * Subclasses must handle finish and failure; onReady and onReset default to doing nothing.
     */
    abstract class PlaybackListener {
        abstract fun onFinished()

        abstract fun onFailed()

        /**
         * 播放已经准备完成
         */
        open fun onReady() {}

        /**
         * 设置新的播放状态前，常用于释放资源
         */
        open fun onReset() {}
    }
}
