/*
 * Calls switchIconAndLottie(false) on the float button, then detaches the given menu view from the
 * controller's window manager; each step is skipped when its target is null.
 */
package app.floating.view

import app.task2.FloatController
import app.task2.FloatMenuView

internal class RemoveFloatViewAction(
    private val cd: FloatController,
    private val floatView: FloatMenuView
) : () -> Unit {
    override fun invoke() {
        cd.floatButton?.switchIconAndLottie(false)

        // Remove view from windowManager view hierarchy
        cd.windowManager?.removeView(floatView)
    }
}
