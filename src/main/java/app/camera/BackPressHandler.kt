/*
 * Handles system back presses with the same rule as the exit button. The callback is enabled from
 * construction, so it takes every back press while it is registered.
 */
package app.camera

import androidx.activity.OnBackPressedCallback
import app.camera2.CameraTranslateFragment

/**
 * @desc：监听返回事件
 */
class BackPressHandler(private val parent: CameraTranslateFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        parent.apply {
            if (isViewModelReady()) {
                showLoadingDialog()
            } else {
                activity?.finish()
            }
        }
    }
}
