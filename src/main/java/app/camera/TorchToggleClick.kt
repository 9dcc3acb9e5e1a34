/*
 * Toggles the torch. torchMode flips between 0 and 1, the icon follows the new state, and the
 * torch is lit when the mode is 1. If no camera is bound, only the state and icon change.
 */
package app.camera

import android.view.View
import app.camera2.CameraTranslateFragment

class TorchToggleClick(private val parent: CameraTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        parent.apply {
            torchMode = 1 - torchMode
            // 按手电筒状态切换图标
            val iconRes = if (torchMode == 0) 2131165852 else 2131165379
            binding?.avatarIcon?.setImageResource(iconRes)
            val enable = torchMode == 1
            camera?.cameraControl?.enableTorch(enable)
        }
    }
}
