/*
 * Callback whose action depends on the index. Index 0 finishes the activity with no transition
 * animation and returns Unit. Any other index inflates the no-SMS layout and returns a
 * LoginPageBinding built from it.
 */
package app.phonelogin.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.PlNoteLoginActivity

class NoSmsActivityLambda(
    private val activity: PlNoteLoginActivity,
    index: Int
) : () -> Any? {
    val arg = index
    override fun invoke(): Any? {
        return when (arg) {
            0 -> {
                activity.run {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
            else -> {
                // Inflated with no parent, so the returned view is the layout's own root, and the
                // later cast requires that root to be a ConstraintLayout.
                val view: View = activity.layoutInflater.inflate(R.layout.pl_activity_no_sms, null, false)
                // If the navigation host container is absent, this throws a NullPointerException
                // that names the resource.
                val navHostFragment =
                    ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.pl_nav_host_fragment)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.pl_nav_host_fragment)
                            )
                        )
                val rootLayout = view as ConstraintLayout
                LoginPageBinding(rootLayout, navHostFragment, rootLayout)
            }
        }
    }
}
