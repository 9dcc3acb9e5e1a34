/*
 * Passes every touch to the gesture detector, calls performClick, and returns true, so the view
 * consumes all touches.
 */
package app.camera

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * @desc：手势监听使用
 */
class GestureTouchListener(private val detector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        view.performClick()
        return true
    }
}
