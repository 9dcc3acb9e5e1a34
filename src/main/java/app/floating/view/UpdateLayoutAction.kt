/*
 * Applies the given layout params to the float button's window, which moves or resizes it; without
 * a window manager nothing happens.
 */
package app.floating.view

import android.view.WindowManager
import app.task2.FloatBallView
import app.task2.FloatController

class UpdateLayoutAction(
    private val cd: FloatController,
    private val floatButton: FloatBallView, private val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        cd.windowManager?.updateViewLayout(floatButton, layoutParams)
    }
}
