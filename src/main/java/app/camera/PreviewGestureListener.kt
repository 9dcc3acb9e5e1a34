/*
 * Turns gestures on the camera preview into tab switching and tap-to-focus. A fling with positive
 * velocity, or a scroll whose summed distance is positive, moves the toolbar's overlay tab strip
 * forward one tab while the view model is not ready. Negative values move it back one tab, or show
 * the loading dialog if the view model is ready. Because onDown resets both fields, each gesture
 * acts at most once. A single tap shows a short focus indicator and asks the camera to focus and
 * meter at that point.
 */
package app.camera

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import app.camera2.CameraTranslateFragment
import app.media2.DensityUtil
import kotlin.math.abs

class PreviewGestureListener(private val previewView: PreviewView, private val cameraController: CameraTranslateFragment) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Sum of distanceX since the last down or the last action. It is compared against
     * cameraController.rotationDegrees as the trigger threshold.
     */
    private var scrollDistance = 0f
    /**
     * Set once a fling or scroll has switched tabs or shown the dialog, so later callbacks of the
     * same gesture do nothing until the next onDown.
     */
    private var flingHandled = false

    override fun onDown(e: MotionEvent): Boolean {
        scrollDistance = 0f
        flingHandled = false
        return true
    }

    /**
     * A fling acts regardless of speed, but only if onScroll has not already acted for this
     * gesture.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!flingHandled) {
            if (velocityX > 0) {
                if (!cameraController.isViewModelReady()) {
                    cameraController.binding?.toolbarBinding?.overlayView?.let { it.scrollToTab(it.getChildAt(it.currentIndex + 1)) }
                }
            } else {
                if (cameraController.isViewModelReady()) {
                    cameraController.showLoadingDialog()
                } else {
                    cameraController.binding?.toolbarBinding?.overlayView?.let { it.scrollToTab(it.getChildAt(it.currentIndex - 1)) }
                }
            }
            flingHandled = true
        }
        scrollDistance = 0f
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        scrollDistance += distanceX
        // Example: with a threshold of 40, distanceX values 10, 15 and 20 sum to 45, so the third
        // call acts. The sign of the sum picks the direction.
        if (abs(scrollDistance) > cameraController.rotationDegrees && !flingHandled) {
            if (scrollDistance > 0) {
                if (!cameraController.isViewModelReady()) {
                    cameraController.binding?.toolbarBinding?.overlayView?.let { it.scrollToTab(it.getChildAt(it.currentIndex + 1)) }
                }
            } else {
                if (cameraController.isViewModelReady()) {
                    cameraController.showLoadingDialog()
                } else {
                    cameraController.binding?.toolbarBinding?.overlayView?.let { it.scrollToTab(it.getChildAt(it.currentIndex - 1)) }
                }
            }
            scrollDistance = 0f
            flingHandled = true
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val x = e.x.toInt()
        val y = e.y.toInt()
        // The indicator size is computed as 60dp on first use and cached on the controller for
        // later taps.
        if (cameraController.indicatorSize == 0) cameraController.indicatorSize = DensityUtil.dpToPx(60.0f)
        val size = cameraController.indicatorSize
        val popupWindow = PopupWindow(size, size)
        val view = ImageView(previewView.context)
        // focus indicator image and its popup animation style
        view.setImageResource(2131165355)
        popupWindow.setContentView(view)
        popupWindow.setAnimationStyle(2131886474)
        // The x offset centres the popup horizontally on the tap position.
        popupWindow.showAsDropDown(previewView, x - cameraController.indicatorSize / 2, y + cameraController.indicatorSize / 2)
        // The indicator is dismissed 600 ms after it appears.
        previewView.postDelayed({ popupWindow.dismiss() }, 600L)
        previewView.playSoundEffect(0)
        // The metering point factory maps the tap's view coordinates to camera coordinates. If no
        // camera is bound, the indicator still shows but no focus starts.
        val build = FocusMeteringAction.Builder(previewView.getMeteringPointFactory().createPoint(e.x, e.y)).build()
        cameraController.camera?.cameraControl?.startFocusAndMetering(build)
        return true
    }
}
