/*
 * Rotates valueText from lastDeg to nowDeg over 300. The pivot sits at 15% of the parent's width
 * and height, and fillAfter keeps the final angle. Each run replaces the animation stored on the
 * fragment.
 */
package app.camera

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import app.camera2.CameraTranslateFragment

/**
 * @desc：流程实现文字旋转
 */
class RotateTextTask(
    val parent: CameraTranslateFragment,
    private val lastDeg: Float,
    private val nowDeg: Float,
    private val valueText: AppCompatTextView
) : Runnable {
    override fun run() {
        parent.rotateAnimation = RotateAnimation(
            lastDeg,
            nowDeg,
            Animation.RELATIVE_TO_PARENT,
            0.15f,
            Animation.RELATIVE_TO_PARENT,
            0.15f
        )
        parent.rotateAnimation?.fillAfter = true
        parent.rotateAnimation?.duration = 300
        valueText.startAnimation(parent.rotateAnimation)
    }
}
