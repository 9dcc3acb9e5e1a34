/*
 * Decides what the album button does for the camera fragment, based on storage permission, the
 * view model status and subscription state. With write permission and status 1, subscribers get an
 * album picker limited to 20 images with no camera entry, and other users are sent to the feature
 * purchase flow. With permission and any other status, the fragment's permission launcher runs
 * when premium is available, and otherwise the purchase flow opens. Without permission, a
 * description dialog is shown first.
 */
package app.camera

import app.rentevik.DeviceInfoCollector as PermissionUtils
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.dialog.PermissionDescDialog
import kotlinx.coroutines.CoroutineScope
import picker.PickerLauncher
import app.camera2.CameraTranslateFragment

class StoragePermissionCoroutine(private val fragment: CameraTranslateFragment) {

    fun setup(manager: CoroutineScope) {
        val ctx = fragment.getContext()
        if (PermissionUtils.hasPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            val vm = fragment.viewModel
            // A null view model compares unequal to 1, so it takes the else branches.
            val needBuy = vm?.status == 1
            if (needBuy) {
                if (SubscribeManager.isVipUser()) {
                    // A fragment with no context skips the picker without any feedback.
                    fragment.context?.let { pickerContext ->
                        val onPickedCallback = AlbumSelectListener(pickerContext)
                        PickerLauncher(
                            PickerLauncher.PickerLaunchOptions().apply {
                                context = pickerContext
                                showCamera = false
                                maxCount = 20
                            }
                        ).start(onPickedCallback)
                    }
                } else {
                    fragment.context?.let { context ->
                        VipFlowHelper.openFeature(context, "camera_translator")
                    }
                }

            } else if (VipFlowHelper.isPremiumAvailable()) {
                fragment.permissionLauncher.launch("")
            } else {
                fragment.context?.let { context ->
                    VipFlowHelper.openFeature(context, "camera_translator")
                }
            }
        } else {
            PermissionDescDialog.Factory.create(
                2131820684,
                2131820766
            ).showDialog(
                fragment.getChildFragmentManager(),
                StoragePermissionListener(fragment)
            )
        }
    }
}
