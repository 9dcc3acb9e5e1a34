/*
 * Click handler that finishes the given IntroScreen, returning to the screen beneath it.
 */
package app.listeners

import android.view.View
import app.profile.IntroScreen

/**
 * @describe 返回上一页
 */
internal class FinishOnClick(val activity: IntroScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }

}
