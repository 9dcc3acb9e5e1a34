/*
 * Stops the FloatController service from a click, using the clicked view's context.
 */
package app.ui.action

import android.content.Intent
import android.view.View
import app.task2.FloatController

internal object StopServiceLambda : (View) -> Unit {
    override fun invoke(v: View) {
        v.context?.stopService(Intent(v.context, FloatController::class.java))
    }
}
