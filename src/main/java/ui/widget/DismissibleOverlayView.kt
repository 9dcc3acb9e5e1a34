/*
 * Overlay view that slides its content sideways when the back key goes down or a touch falls
 * outside its bounds, then reports the dismissal through onDismiss. Both input paths call hide,
 * which does nothing while an earlier hide animation is still running, so only one slide runs at a
 * time. The init block fills windowParams for an overlay window that also receives outside
 * touches, and onDetachedFromWindow cancels a slide that is still running.
 */
package ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.rentetix.translator.R

/**
 * 可关闭的overlay view，触摸到外部区域或按返回键时播放隐藏动画，结束后回调onDismiss。
 */
class DismissibleOverlayView(context: Context, private val onDismiss: ((View, View) -> Unit)?) :
    FrameLayout(context) {
    /**
     * 获取window参数
     */
    val windowParams = WindowManager.LayoutParams()

    /**
     * 动画时长
     */
    val animDuration: Long = 250

    var anchorView: View? = null

    /**
     * 隐藏动画的目标view，为空时使用R.id.clTransArea
     */
    var contentArea: ConstraintLayout? = null

    var hideAnimator: ObjectAnimator? = null

    /**
     * 控制动画方向，默认向前。
     */
    var translateForward = true

    /**
     * 控制动画偏移。
     */
    var translationDistance = -1f

    /**
     * 播放隐藏动画，结束后以view回调onDismiss
     */
    fun hide(view: View) {
        // While the previous slide runs, further back presses or outside touches return here, so
        // each slide leads to a single onDismiss call.
        if (hideAnimator != null && hideAnimator!!.isRunning) {
            return
        }
        // A detached view starts no animation, and onDismiss is not called.
        if (isAttachedToWindow) {
            val target: View = contentArea ?: findViewById(R.id.clTransArea)
            // Moves translationX from 0 to translationDistance, or to its negation when
            // translateForward is false. With a distance of 300 and translateForward false, the
            // target ends at -300; with the default of -1, it moves one pixel.
            val animator = ObjectAnimator.ofFloat(
                target, "translationX",
                0f, if (translateForward) translationDistance else -translationDistance
            )
            animator.duration = animDuration
            animator.interpolator = AccelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onDismiss?.invoke(this@DismissibleOverlayView, view)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            hideAnimator = animator
            animator.start()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (isAttachedToWindow) {
                    hide(this)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Coordinates are local to this view. In a view 400 wide, x = 401 is outside, while x
            // = 400 still counts as inside.
            if (event.x < 0 || event.y < 0 || event.x > width || event.y > height) {
                hide(this)
            } else if (event.x == 0f && event.y == 0f) {
                hide(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling an ObjectAnimator also calls onAnimationEnd, so detaching mid-slide still
        // reaches onDismiss.
        if (hideAnimator != null && hideAnimator!!.isRunning) {
            hideAnimator!!.cancel()
        }
    }

    companion object {
        /**
         * Watch-outside-touch delivers touches that land outside this window, and not-touch-modal
         * lets those touches reach the windows behind it. The two layout flags let the window
         * cover the whole screen and extend past its edges.
         */
        private const val DEFAULT_FLAG =
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    init {
        // TYPE_APPLICATION_OVERLAY is required from Android O onward; older releases use
        // TYPE_SYSTEM_ALERT.
        windowParams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        windowParams.format = PixelFormat.RGBA_8888
        windowParams.flags = DEFAULT_FLAG
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.START or Gravity.TOP
    }
}
