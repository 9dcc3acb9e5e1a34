/*
 * Removes the menu from the window only while it is attached, then acts on the clicked id.
 * menu_camera calls stopSelf on the controller, menu_settings and menu_setting open
 * ScreenTranslationActivity, and any other id does nothing more.
 */
package app.floating.view

import android.content.Intent
import android.view.View
import app.launch.ScreenTranslationActivity
import app.task2.FloatController
import com.rentetix.translator.R

/**
 * Runs when the floating menu's hide animation ends, with the view whose click hid it: the menu
 * leaves the window, the close item stops the ball's service, and the settings items open the
 * screen-translation page.
 */
internal class MenuCallback(private val cd: FloatController) : (View, View) -> Unit {
    override fun invoke(menu: View, view: View) {
        // WindowManager.removeView throws for a view that is not attached, so a repeated callback
        // must not remove the menu twice; a null windowManager skips removal.
        if (menu.isAttachedToWindow) {
            cd.windowManager?.removeView(menu)
        }
        when (view.id) {
            R.id.menu_camera -> cd.stopSelf()
            R.id.menu_settings, R.id.menu_setting -> {
                val intent = Intent(cd, ScreenTranslationActivity::class.java)
                // Started from a service, so it needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                cd.startActivity(intent)
            }
        }
    }
}
