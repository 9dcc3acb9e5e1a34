/*
 * Calls switchIconAndLottie(false) on the controller's float button, if there is one.
 */
package app.floating.view

import app.task2.FloatController

internal class HideButtonAction(private val cd: FloatController) : () -> Unit {
    override fun invoke() {
        cd.floatButton?.switchIconAndLottie(false)
    }
}
