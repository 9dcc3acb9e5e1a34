/*
 * Reduces raw orientation readings to 0, 90, 180 or 270 and reports a from/to angle pair only when
 * that value changes. The angles turn the text against the device, and every one of the twelve
 * changes has its own pair.
 */
package app.camera

import android.content.Context
import android.view.OrientationEventListener

// 方向监听器，感应手机方向，更新后回调方向和对应的角度
class RotationListener(context: Context, private val rotationCallback: (Float, Float) -> Unit) :
    OrientationEventListener(context) {
    /**
     * Starts at 0, so a first reading near 0 fires nothing.
     */
    private var lastOrientation = 0
    override fun onOrientationChanged(orientation: Int) {
        // 方向变化时，对照文档获取方向
        if (orientation == -1) return // -1是非方向变化
        // Readings below 10 or above 300 count as 0. The bands 65–99, 145–189 and 245–279 map to
        // 90, 180 and 270. For example, 320 becomes 0 and 120 is ignored. Readings in the gaps
        // return early, so the last orientation holds.
        val nowOrientation: Int =
            if ((orientation in 10..300)) {
                if (orientation in 65..99) {
                    90
                } else if (orientation in 145..189) {
                    180
                } else if (orientation in 245..279) {
                    270
                } else {
                    return
                }
            } else {
                0
            }
        if (lastOrientation != nowOrientation) {
            // Turning from 0 to 90 rotates the text from 0 to -90. Turning back from 90 to 0 goes
            // from 270 to 360, which looks the same on screen as -90 to 0, so the animation stays
            // continuous.
            var fromDeg = 0
            var toDeg = 0
            if (nowOrientation == 90 && lastOrientation == 0) {
                fromDeg = 0
                toDeg = -90
            } else if (nowOrientation == 270 && lastOrientation == 0) {
                fromDeg = 0
                toDeg = 90
            } else if (nowOrientation == 0 && lastOrientation == 90) {
                fromDeg = 270
                toDeg = 360
            } else if (nowOrientation == 0 && lastOrientation == 270) {
                fromDeg = 90
                toDeg = 0
            } else if (nowOrientation == 180 && lastOrientation == 270) {
                fromDeg = 90
                toDeg = 180
            } else if (nowOrientation == 270 && lastOrientation == 180) {
                fromDeg = 180
                toDeg = 90
            } else if (nowOrientation == 90 && lastOrientation == 180) {
                fromDeg = 180
                toDeg = 270
            } else if (nowOrientation == 180 && lastOrientation == 90) {
                fromDeg = 270
                toDeg = 180
            } else if (nowOrientation == 180 && lastOrientation == 0) {
                fromDeg = 0
                toDeg = 180
            } else if (nowOrientation == 0 && lastOrientation == 180) {
                fromDeg = 180
                toDeg = 0
            } else if (nowOrientation == 270 && lastOrientation == 90) {
                fromDeg = 270
                toDeg = 90
            } else if (nowOrientation == 90 && lastOrientation == 270) {
                fromDeg = 90
                toDeg = 270
            }
            rotationCallback.invoke(fromDeg.toFloat(), toDeg.toFloat())
            // The stored value changes only after the callback runs, so the next pair starts from
            // the angle just reported.
            lastOrientation = nowOrientation
        }
    }
}
