/*
 * Click handler that finishes the WindowInsetsActivity it was created with.
 */
package app.screen.view

import android.view.View
import app.window.WindowInsetsActivity

class CloseClickListener(private val activity: WindowInsetsActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
