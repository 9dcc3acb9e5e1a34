/*
 * Click handler that starts an activity from the tapped view's own context, and launches nothing
 * when that context is null.
 */
package app.translate.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.history.HistoryFragment

object ActivityTabClick : (View) -> Unit {
    override fun invoke(view: View) {
        view.let<View, Unit> { it ->
            val context: Context? = it.getContext()
            if (context != null) {
                context.startActivity(Intent(context, HistoryFragment::class.java))
            }
        }
    }

}
