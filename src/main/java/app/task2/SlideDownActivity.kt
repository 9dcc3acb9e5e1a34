/*
 * Shows a screen whose content slides to translationOffset before the activity really closes.
 * initView turns off the opening transition, registers FinishOnClickAction on the container, and
 * posts a UiTask to the content view so it runs after the current main-thread message. Every
 * finish request passes through the overridden finish(), which starts the slide; only
 * finishAfterSlide, run when the animation ends, closes the activity with no exit transition.
 */
package app.task2

import android.animation.Animator
import app.base.BindingActivity
import app.databinding.ActivitySlideDownBinding
import app.floating.view.FinishOnClickAction
import app.media2.ClickUtils
import app.report.UiTask
import com.rentetix.translator.R

class SlideDownActivity : BindingActivity<ActivitySlideDownBinding>(R.layout.activity_slide_down) {

    /**
     * Target translationY for the closing slide; it starts at 0, so unless it is changed before
     * finish() the content animates to its resting position.
     */
    var translationOffset = 0f

    override fun initView() {
        overridePendingTransition(TRANSITION_TYPE_NONE, TRANSITION_TYPE_NONE)

        binding?.container?.let { container ->
            ClickUtils.setOnClick(container, FinishOnClickAction(this))
        }

        binding?.content?.let { view ->
            view.post(UiTask(this, 4))
        }
    }

    override fun finish() {
        binding?.content?.let { view ->
            view.animate()?.translationY(translationOffset)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    // Only a completed animation closes the activity; a cancelled one leaves it
                    // open because onAnimationCancel does nothing.
                    override fun onAnimationEnd(animation: Animator) {
                        finishAfterSlide()
                    }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                ?.setDuration(300)
                ?.start()
        }
    }

    /**
     * Uses super.finish because finish() is overridden; calling finish() here would start another
     * slide instead of closing.
     */
    private fun finishAfterSlide() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private companion object {
        const val TRANSITION_TYPE_NONE = 0
    }
}
