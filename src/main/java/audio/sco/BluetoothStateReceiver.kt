/*
 * Turns Bluetooth ACL and SCO audio broadcasts into changes on the shared BluetoothScoController:
 * the audio mode, the scoRunning and scoActive flags and the timeout timer. It then reports
 * connects and disconnects to the ASR listener, reached through the controller's callback. Other
 * actions are ignored.
 */
package audio.sco

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * 蓝牙状态监听广播接收器
 */
class BluetoothStateReceiver(
    val controller: BluetoothScoController
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                controller.resetAudioMode()
                controller.callback.asrManager.mAsrListener.onBluetoothAudioDisconnected()
            }

            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                // Throws if the broadcast carries no device extra.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
                // A device with no class gives null, which matches no branch below.
                val deviceClass = device.bluetoothClass?.deviceClass
                // Only headset-like devices switch the audio route
                when (deviceClass) {
                    BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE,
                    BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET,
                    BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES -> {
                        // Setting scoRunning lets a later resetAudioMode cancel the timer started
                        // here.
                        controller.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                        controller.scoRunning = true
                        controller.timeoutTimer.start()
                    }
                }
            }

            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                // A missing state reads as -1 and matches neither branch.
                val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                when (state) {
                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                        // When scoActive is set, the mode is reset and the flag cleared before the
                        // listener is told of the connection.
                        if (controller.scoActive) {
                            controller.resetAudioMode()
                            controller.scoActive = false
                        }
                        controller.callback.asrManager.mAsrListener.onBluetoothAudioConnected()
                    }
                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        // A disconnect is reported only while scoActive is false; any error from
                        // stopBluetoothSco is swallowed so the report still goes out.
                        if (!controller.scoActive) {
                            if (controller.audioManager.isBluetoothScoOn) {
                                try {
                                    controller.audioManager.stopBluetoothSco()
                                } catch (_: Throwable) {
                                }
                            }
                            controller.callback.asrManager.mAsrListener.onBluetoothAudioDisconnected()
                        }
                    }
                }
            }
        }
    }
}
