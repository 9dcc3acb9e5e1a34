/*
 * Each click passes the HomeScreen to ContextUtils.open, with no check of its own first.
 */
package app.listeners

import android.view.View
import app.media2.ContextUtils
import app.profile.HomeScreen

/**
 * About page's permission entry: opens this app's page in the system settings.
 */
internal class ItemClickListener1(val activity: HomeScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.open(activity)
    }
}
