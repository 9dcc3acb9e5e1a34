/*
 * Keeps one shared PlaybackController and runs a single MediaPlayer through it. play resets the
 * previous listener, releases the old player, builds a new one whose prepared, completion and
 * error callbacks go to the controller, applies the saved play speed and starts async preparation.
 * stop halts and releases whatever player exists.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.text.TextUtils
import app.prefs2.TranslatorAudioSettingPrefs

/**
 * 同时只能有一个播放对象，本质上是MediaPlayer的外观模式的封装
 */
class MediaPlayerManager {
    /**
     * The JVM initialises Holder only on first access and does so once under its class-init lock,
     * so instance is created lazily and only once.
     */
    private object Holder {
        val instance = MediaPlayerManager()
    }
    companion object {
        val instance: MediaPlayerManager get() = Holder.instance
    }
    
    val player: PlaybackController = PlaybackController()

    /**
     * 重要内容，一个播放单元
     */
    fun play(context: Context?, url: String?, listener: PlaybackController.PlaybackListener?) {
        // A null context makes play a no-op: the listener hears nothing and the current player
        // keeps going.
        if (context==null) return
        // A null or empty url reports onFailed then onReset, leaving the current player untouched.
        if (TextUtils.isEmpty(url)) {
            listener?.run {
                onFailed()
                onReset()
            }
            return
        }
        val uri: Uri = Uri.parse(url)
        // 通知上一个监听者并释放上一个播放器
        player.listener?.onReset()
        player.listener = listener
        player.prepared = false
        player.player?.apply {
            release()
            player.player = null
        }
        player.player = MediaPlayer()
        player.player?.apply {
            try {
                if (player.prepared) {
                    pause()
                    player.player?.stop()
                }
                player.listener?.onReset()
                reset()
                setOnPreparedListener(null)
                setOnCompletionListener(null)
                setOnErrorListener(null)
                // The controller receives all three callbacks; its onPrepared is what starts
                // playback.
                player.player?.setOnErrorListener(player)
                player.player?.setOnCompletionListener(player)
                player.player?.setOnPreparedListener(player)
                player.player?.setDataSource(context, uri)
                // Speed is read from TranslatorAudioSettingPrefs on every play call.
                player.player?.playbackParams = PlaybackParams().apply {
                    speed = TranslatorAudioSettingPrefs.instance.getPlaySpeed()
                }
                // prepareAsync returns at once; onReady arrives later through the controller.
                player.player?.prepareAsync()
            } catch (e: Exception) {
                // Any setup failure is reported only to the listener passed to this call.
                listener?.onFailed()
            }
        }
    }

    fun stop() {
        player.player?.apply {
            player.prepared = false
            try {
                stop()
            } catch (e: IllegalStateException) {
                // The player was never prepared; release below still frees it.
            }
            release()
            // Clearing the reference lets the next play build a fresh player.
            player.player = null
        }
    }

}
