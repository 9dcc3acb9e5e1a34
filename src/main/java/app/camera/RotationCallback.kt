/*
 * Receives rotation angles from RotationListener. If the toolbar caption exists, it posts a
 * RotateTextTask with delay 100 on the main-thread handler. If the caption is missing, nothing
 * happens.
 */
package app.camera

import app.camera2.CameraTranslateFragment
import app.media2.MainThreadHandler

/**
 * @desc：监听方向传感器
 */
class RotationCallback(private val parent: CameraTranslateFragment) : (Float, Float) -> Unit {
    override fun invoke(fromDeg: Float, toDeg: Float) {
        val valueText = parent.binding?.toolbarBinding?.captionText
        valueText?.let {
            MainThreadHandler.postDelayed(
                100,
                RotateTextTask(parent, fromDeg, toDeg, valueText)
            )
        }
    }
}
