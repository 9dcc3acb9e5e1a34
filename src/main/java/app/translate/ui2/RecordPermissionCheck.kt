/*
 * Starts microphone access for a voice translation fragment. If DeviceInfoCollector reports that
 * RECORD_AUDIO is held, it calls the fragment's requestPermissionFor right away. Otherwise it
 * shows an explanation dialog in the fragment's child fragment manager. When that dialog appears,
 * the nested callback logs an analytics event and requests RECORD_AUDIO through a PermissionHelper
 * built on the dialog, with a GmsClientSupervisor for the fragment and dialog as the result
 * callback.
 */
package app.translate.ui2

import android.Manifest
import android.os.Bundle
import analytics.AnalyticsTracker
import app.device.GmsClientSupervisor
import app.dialog.PermissionDescDialog
import app.media2.CoroutineConfig
import app.rentevik.DeviceInfoCollector
import app.subscribe.ui.PermissionHelper
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordPermissionCheck(val fragment: VoiceTranslateFragment) {

    fun check() {
        if (DeviceInfoCollector.hasPermission(
                fragment.context,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            fragment.requestPermissionFor(fragment)
        } else {
            val dialog = PermissionDescDialog.Factory.create(
                R.string.guide_microphone_desc,
                R.string.guide_microphone_notice
            )

            // 创建自定义回调实现类，传递 Fragment 实例
            val customCallback = ConfirmDialogCallback(fragment)
            dialog.showDialog(fragment.childFragmentManager, customCallback)
        }
    }

    class ConfirmDialogCallback(private val fragment: VoiceTranslateFragment) :
        PermissionDescDialog.Listener {

        override fun onShown(dialog: PermissionDescDialog) {
            // The block runs in the shared coroutine scope on the main dispatcher, and the shared
            // exception handler catches any failure in the logging or the request chain.
            CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                val bundle = Bundle()
                bundle.putString("function_type", "voice_translator")
                AnalyticsTracker.instance.logEvent("microphone_permission_request", bundle)
                PermissionHelper(dialog)
                    .requestPermissions(Manifest.permission.RECORD_AUDIO)
                    .setCallback(GmsClientSupervisor(fragment, dialog))
            }
        }
    }
}
