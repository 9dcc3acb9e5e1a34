/*
 * Prepares the fragment's camera screen when camera permission is already held, and otherwise asks
 * for it. The granted path posts a configuration task to the preview view, wires the secondary
 * button and the torch toggle, and enables the orientation listener. The other path shows a
 * permission description dialog. Once that dialog is shown, its nested listener requests the
 * permission on the main thread and hands the result to a callback bound to the fragment and
 * dialog.
 */
package app.camera

import app.rentevik.DeviceInfoCollector as PermissionUtils
import android.view.View
import app.dialog.PermissionDescDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionResultCallback
import app.subscribe.ui.PermissionHelper
import app.report.ConfigTask
import app.camera2.CameraTranslateFragment
import app.media2.ClickUtils
import app.media2.CoroutineConfig

class CameraSetupCoroutine(private val fragment: CameraTranslateFragment) {

    fun setup() {
        val ctx = fragment.getContext()
        if (PermissionUtils.hasPermission(ctx, "android.permission.CAMERA")) {
            fragment.binding?.toolbarBinding?.apply {
                previewView?.also { view ->
                    view.post(ConfigTask(fragment, view, 1))
                }
                secondaryImage?.setOnClickListener(CameraButtonClick(fragment))
            }
            fragment.binding?.avatarIcon?.let {
                ClickUtils.setOnClick(it, TorchToggleClick(fragment))
            }
            fragment.orientationListener?.enable()
        } else {
            PermissionDescDialog.Factory.create(
                2131821199,
                2131820734
            ).showDialog(
                fragment.getChildFragmentManager(),
                CameraPermissionListener(fragment)
            )
        }
    }

    class CameraPermissionListener(private val fragment: CameraTranslateFragment)
        : PermissionDescDialog.Listener {

        override fun onShown(dialog: PermissionDescDialog) {
            val scope = CoroutineConfig.scope
            val exHandler = CoroutineConfig.exceptionHandler
            // An exception thrown inside this coroutine goes to the shared handler instead of
            // failing the scope.
            scope.launch(exHandler.plus(Dispatchers.Main)) {
                fragment.binding?.divider?.visibility = View.VISIBLE
                val helper = PermissionHelper(dialog)
                helper.requestPermissions(
                    "android.permission.CAMERA"
                ).setCallback(
                    PermissionResultCallback(
                        fragment,
                        dialog,
                        2
                    )
                )
            }
        }
    }
}
