/*
 * Chains a granted permission result into the image picker, and the picker's selection into
 * CameraResultActivity, with both tied to the same OptionButtonsPage.
 */
package app.ui.action

import com.media.picker.bean.ImageMedia
import app.action.OptionButtonsPage
import album.translate.ui.CameraResultActivity
import app.permission.PermissionResultCallback
import picker.PickedCallback
import picker.PickerLauncher

private class ImagePickCallback(private val owner: OptionButtonsPage) : PickedCallback {
    override fun onPicked(selectedImages: ArrayList<*>) {
        // 所选元素均应为 ImageMedia
        for (m in selectedImages) {
            // The cast is a runtime check: any element that is not an ImageMedia throws
            // ClassCastException here, before the unchecked list cast below.
            m as ImageMedia
        }
        // An empty selection starts nothing.
        if (selectedImages.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            CameraResultActivity.start(owner, "takePhoto", selectedImages as ArrayList<ImageMedia>)
        }
    }
}

/** Opens the image picker once storage access is granted; the picked images go to [ImagePickCallback]. */
internal class ImagePickPermissionCallback(private val owner: OptionButtonsPage) : PermissionResultCallback {
    override fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        // If any permission is denied, nothing opens.
        if (allGranted) {
            PickerLauncher(PickerLauncher.PickerLaunchOptions().apply { context = owner }).start(ImagePickCallback(owner))
        }
    }
}
