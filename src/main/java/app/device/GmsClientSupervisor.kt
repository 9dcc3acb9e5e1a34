/*
 * Wraps two untyped values and reuses them for four unrelated callbacks: a voice-translation
 * permission result, an id query on a bound service, a PhotoView matrix read and a camera config
 * option copy. Each entry point casts first and second to its own pair of types. An instance
 * therefore works only for the callback whose types it was built with, and any other call throws
 * ClassCastException.
 */
package app.device

import app.rentevik.DeviceInfoCollector

import app.permission.PermissionResultCallback

import android.Manifest
import android.graphics.Matrix
import android.os.Bundle
import android.os.RemoteException

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.fragment.app.Fragment

import com.github.chrisbanes.photoview.PhotoView

import analytics.AnalyticsTracker

import app.voice.VoiceTranslateFragment
import app.dialog.PermissionDescDialog

class GmsClientSupervisor
  (
    @JvmField public val first: Any?,
    @JvmField public val second: Any?
    ) :
    PermissionResultCallback, Config.OptionMatcher, Runnable {
        override fun onPermissionResult(
            granted: Boolean,
            permanentlyDenied: ArrayList<String>,
            deniedList: ArrayList<String>
        ) {
            // first must be the VoiceTranslateFragment and second the fragment the permission
            // request went through.
            val voiceFragment = first as VoiceTranslateFragment
            val fragment = second as Fragment

            if (granted) {
                // 全部权限通过：记录授权成功
                val bundle = Bundle()
                bundle.putString("function_type", "voice_translator")
                AnalyticsTracker.logEvent("microphone_permission_request_success", bundle)

                // 检查存储写权限
                if (DeviceInfoCollector.hasPermission(fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 如果是权限提示弹窗，关闭弹窗
                    if (fragment is PermissionDescDialog) {
                        fragment.dismiss()
                    }
                    // The speech manager is attached only while the voice fragment still has an
                    // activity; otherwise nothing happens.
                    voiceFragment.activity?.let {
                        voiceFragment.speechManager.attachActivity(it)
                    }
                } else {
                    // Without storage write permission, a further request is made through the same
                    // fragment.
                    voiceFragment.requestPermissionFor(fragment)
                }
            } else {
                // 麦克风权限被拒绝时提示用户
                if (deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
                    // Only a denied RECORD_AUDIO shows the dialog; other denials produce no
                    // response here.
                    voiceFragment.showPermissionDialog(fragment, "RECORD_AUDIO")
                }
            }
        }

        // Reads the id from the bound service, reports it and unbinds
        fun queryOaid(binder: DeviceIdBinder) {
            // first must be the CloseClickListener that made the request and second the callback
            // to report to.
            val provider = first as CloseClickListener
            val callback = second as OaidProvider.Callback
            val supported: Boolean =
                try {
                    // A null service and a RemoteException both count as unsupported.
                    binder.service?.isSupported() ?: false
                } catch (e: RemoteException) {
                    false
                }
            if (supported) {
                // Throwing here also skips the unbind and the requesting reset below.
                if (binder.context == null) {
                    throw IllegalArgumentException("Context is null, must be new OpenDeviceId first")
                }
                val oaid: String? =
                    try {
                        binder.service?.getOaid()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        null
                    }
                // Reported as supported even when getOaid failed and gave null.
                callback.o(true, oaid)
            } else {
                callback.o(false, null)
            }
            try {
                // An IllegalArgumentException from unbinding, such as for a connection that is not
                // bound, is ignored.
                binder.context!!.unbindService(binder.connection)
            } catch (e: IllegalArgumentException) {
            }
            binder.service = null
            // Cleared last, after the callback and the unbind, so a new request can start on this
            // provider.
            provider.requesting = false
        }

        override fun run() {
            val view = first as PhotoView
            val matrix = second as Matrix
            // Copies the view's supplementary matrix into the given Matrix rather than returning a
            // new one.
            view.getSuppMatrix(matrix)
        }

        override fun onOptionMatched(option: Config.Option<*>): Boolean {
            // Copies the matched option's value from the config into the builder.
            (first as CaptureRequestOptions.Builder).mutableConfig
                .insertOption(option as Config.Option<Any?>, (second as Config).retrieveOption(option))
            // Returning true keeps the option search going, so every matching option is copied.
            return true
        }
    }
