/*
 * A click listener that finishes the given SlideDownActivity whatever view was clicked.
 */
package app.floating.view

import android.view.View
import app.task2.SlideDownActivity

class FinishOnClickAction(private val activitySlideDownActivity: SlideDownActivity) :(View) ->
Unit{
    override fun invoke(p1: View) {
        activitySlideDownActivity.finish()
    }
}
