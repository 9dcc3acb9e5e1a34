/*
 * A non-cancellable dialog that shows a spinning image tinted with the primary color. The rotation
 * runs from onStart to onStop. A runnable posted on the main handler dismisses the dialog after 30
 * seconds if it is still showing.
 */
package com.tools.pay

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat

internal class LoadingDialog(context: Context) : BaseDialog(context) {

    private var rotateAnimator: ObjectAnimator? = null
    private val dismissRunnable = Runnable {
        dismiss()
    }

    init {
        val image = ImageView(context)
        image.setImageResource(R.drawable.pay_sdk_loading)
        image.setColorFilter(ContextCompat.getColor(context, R.color.pay_color_primary))
        setContentView(image)
        // One full turn every 2000 ms at a constant speed, restarting forever.
        val animator = ObjectAnimator.ofFloat(image, View.ROTATION, 0.0f, 360.0f)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator() //设置匀速旋转
        animator.repeatMode = ObjectAnimator.RESTART
        animator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator = animator
        window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A default ColorDrawable is transparent, so only the image is visible. Passing 0 to
            // setWindowAnimations turns off the window's show and hide animation.
            setBackgroundDrawable(ColorDrawable())
            setWindowAnimations(0)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        rotateAnimator?.start()
        // Removing the runnable before posting keeps repeated starts from stacking several
        // timeouts.
        MainHandlerHolder.handler.removeCallbacks(dismissRunnable)
        MainHandlerHolder.handler.postDelayed(dismissRunnable, 30000)
    }

    override fun onStop() {
        super.onStop()
        rotateAnimator?.cancel()
        // Removing the runnable on stop keeps a stale timeout from dismissing a later showing of
        // the same dialog.
        MainHandlerHolder.handler.removeCallbacks(dismissRunnable)
    }

}
