package audio.sco

import android.content.Context
import android.media.AudioManager
import com.youdao.ydasr.AsrManager

/**
 * 蓝牙SCO控制器
 */
class BluetoothScoController(
    val context: Context,
    val callback: AsrManager.BluetoothCallback,
) {

    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var scoRunning = false
    var routeSwitched = false
    var scoActive = false

    /** Set while a session has started this controller; AsrManager checks it before starting. */
    var isStarted = false
    var receiverRegistered = false

    val timeoutTimer = ScoTimeoutTimer(this)
    val stateReceiver = BluetoothStateReceiver(this)

    /**
     * 恢复音频模式
     */
    fun resetAudioMode() {
        // Only a running SCO attempt has a timeout to cancel; the mode goes back to normal in
        // every case.
        if (scoRunning) {
            scoRunning = false
            timeoutTimer.cancel()
        }
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    /**
     * Ends what a session's start set up: the receiver, the SCO attempt and the audio mode.
     */
    fun stop() {
        if (receiverRegistered) {
            context.unregisterReceiver(stateReceiver)
            receiverRegistered = false
        }
        resetAudioMode()
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
        }
        isStarted = false
    }
}
