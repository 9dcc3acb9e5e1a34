/*
 * Serves two callbacks: onSuccess hands a sign-in result to the IAP helper whatever the type, and
 * onPermissionResult handles a runtime permission answer for a voice screen (type 1) or a camera
 * screen (any other type). Both read value and child through unchecked casts, so each must be the
 * class its path expects. On a grant the description dialog is dismissed and the screen finishes
 * its setup, and on a denial an explanation may be shown.
 */
package permission

import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.huawei.hms.support.account.result.AuthAccount
import com.tools.pay.LoginListener
import com.tools.pay.platform.HuaweiIapHelper

import analytics.AnalyticsTracker
import app.camera.DismissAndFinish
import app.camera.TorchToggleClick
import app.camera.CameraButtonClick
import app.camera2.CameraTranslateFragment
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.report.ConfigTask
import app.task.OnSuccessListener
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.R

class PermissionResultCallback(private val value: Any?, private val child: Any?, private val type: Int) : OnSuccessListener<Any?>, app.permission.PermissionResultCallback {
    override fun onSuccess(result: Any?) {
        // These casts ignore type, so value must be an Activity, child a LoginListener and result
        // an AuthAccount, or this throws.
        HuaweiIapHelper.onSilentSignInSuccess(value as Activity, child as LoginListener, result as AuthAccount)
    }

    override fun onPermissionResult(isGranted: Boolean, permissions: ArrayList<String>, deniedPermissions: ArrayList<String>) {
        when (type) {
            1 -> {
                val binding = value as VoiceTranslateFragment
                val fragment = child as Fragment
                if (isGranted) {
                    if (fragment is PermissionDescDialog) {
                        fragment.dismiss()
                    }
                    // Speech setup needs an attached activity, so it is skipped when the
                    // fragment's activity is null.
                    binding.activity?.let { activity ->
                        binding.speechManager.attachActivity(activity)
                    }
                } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    binding.showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
                }
            }
            else -> {
                val binding = value as CameraTranslateFragment
                val fragment = child as Fragment

                // The divider is hidden before either outcome is handled.
                binding.binding?.divider?.visibility = View.GONE
                if (isGranted) {
                    AnalyticsTracker.setPopupType("system_popup")
                    AnalyticsTracker.logEvent("camera_permission_request_success", null)
                    if (fragment is PermissionDescDialog) {
                        fragment.dismiss()
                    }
                    // Camera wiring (preview task, button listeners, orientation listener) runs
                    // only on a grant, and each step is skipped when its view is null.
                    binding.binding?.toolbarBinding?.previewView?.let { preview ->
                        preview.post(ConfigTask(binding, preview, 1))
                    }
                    binding.binding?.toolbarBinding?.secondaryImage?.setOnClickListener(
                        CameraButtonClick(
                            binding
                        )
                    )
                    binding.binding?.avatarIcon?.let { main ->
                        ClickUtils.setClickListener(main, TorchToggleClick(
                            binding
                        ))
                    }
                    binding.orientationListener?.enable()
                } else {
                    // Each denied entry sets the popup type: the camera permission sets
                    // local_popup and shows a confirm dialog, any other sets system_popup, so the
                    // last entry checked decides the final value.
                    for (str in deniedPermissions) {
                        if (TextUtils.equals("android.permission.CAMERA", str)) {
                            AnalyticsTracker.setPopupType("local_popup")
                            binding.context?.let { ctx ->
                                ConfirmDialog(ctx).apply {
                                    // The dismiss callback is set before show(), while the message
                                    // and title are set after it.
                                    DismissAndFinish(fragment, binding, ctx).let {
                                        callback = it
                                        show()
                                        setMessage(AppContextHolder.getString(R.string.permission_camera))
                                        setTitle(AppContextHolder.getString(R.string.permission))
                                    }
                                }
                            }
                        } else {
                            AnalyticsTracker.setPopupType("system_popup")
                        }
                    }
                }
            }
        }
    }
}
