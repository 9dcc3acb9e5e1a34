/*
 * Click handler for the floating ball. A click on a faded ball only restores full opacity; other
 * clicks run its click callback and log an analytics event.
 */
package app.floating.view

import android.view.View
import analytics.AnalyticsTracker
import app.task2.FloatBallView

class FloatBallClickListener(
    val floatBall: FloatBallView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Clearing shouldFade here means this click is consumed, and only a later click reaches
        // the else branch.
        if (floatBall.shouldFade) {
            floatBall.setAlpha(1.0f)
            floatBall.shouldFade = false
        } else {
            floatBall.onClickFloatButton?.invoke()
            AnalyticsTracker.trackEvent("screen_translation_floatingball_click", null)
        }
    }
}
