/*
 * Starts the FloatController service from a click once overlay drawing is allowed, with
 * awaitPermission re-posting itself on the main thread to wait for a grant.
 */
package app.ui.action

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import app.action.OptionButtonsPage
import app.media2.MainThreadHandler
import app.media2.SystemUtils
import app.task2.FloatController

internal class StartServiceLambda(val owner: OptionButtonsPage) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without permission, asks once and checks every 500 ms until it is granted, for as long as
        // the view is attached.
        if (!SystemUtils.requestOverlayPermission(owner, 100)) {
            MainThreadHandler.postDelayed(500) {
                awaitPermission(view)
            }
        } else {
            view.context?.startService(Intent(view.context, FloatController::class.java))
        }
    }

    private fun awaitPermission(view: View) {
        // A detached view ends the polling chain, so a closed page stops rescheduling.
        if (!view.isAttachedToWindow) return
        // Below Android M the overlay permission needs no runtime grant, so the service starts
        // right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(view.context)) {
            view.context?.startService(Intent(view.context, FloatController::class.java))
        } else {
            MainThreadHandler.postDelayed(500) {
                awaitPermission(view)
            }
        }
    }
}
