/*
 * Handles the back or exit button click. It shows the loading dialog while isViewModelReady() is
 * true and otherwise finishes the host activity.
 */
package app.camera

import android.view.View
import app.camera2.CameraTranslateFragment

/**
 * @desc：点击返回或退出当前页面
 */
class BackOrExitClick(private val parent: CameraTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        parent.apply {
            if (isViewModelReady()) {
                showLoadingDialog()
            } else {
                // If the fragment has no activity, the click does nothing.
                activity?.finish()
            }
        }
    }
}
