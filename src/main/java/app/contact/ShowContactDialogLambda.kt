/*
 * Opens a ContactDialog with the fragment's title and subtitle, and uses string resources for
 * either one when it is null.
 */
package app.contact

import android.view.View
import app.dialog.ContactDialog
import app.push.PushListFragment
import com.rentetix.translator.R

internal class ShowContactDialogLambda(private val fragment: PushListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A title that is empty but not null is passed through unchanged.
        val title = fragment.title ?: fragment.getString(R.string.jyhog)
        val subtitle = fragment.subtitle ?: fragment.getString(R.string.xhkxw)
        ContactDialog(fragment, title, subtitle).show()
    }
}
