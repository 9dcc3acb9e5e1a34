/*
 * Serves three login-related needs chosen by caseIndex. It can start the subscription-cancel task
 * for an AccountFragment, build the note-code screen binding for PlNoteLoginActivity, or read the
 * url extra from PhoneLoginWebClientActivity. The return value changes by case, so callers cast it
 * to what they expect.
 */
package app.subscribe.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.PlNoteCodeBinding
import app.subscribe.AccountFragment
import app.subscribe.CancelSubscribeTask
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import kotlinx.coroutines.launch

class LoginBindingProvider(val target: Any, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as AccountFragment
            // The task runs in the fragment's lifecycleScope, so it is cancelled once that
            // lifecycle is destroyed; the case itself returns Unit right away.
            fragment.lifecycleScope.launch { CancelSubscribeTask(fragment)() }
            Unit
        }
        1 -> {
            val view = (target as PlNoteLoginActivity).layoutInflater
                .inflate(R.layout.activity_pl_note_code, null, false)
            val plNavHostFragment = R.id.pl_nav_host_fragment
            val navHost = ViewBindings.findChildViewById<FragmentContainerView>(view, plNavHostFragment)
            // pl_nav_host_fragment is the only child looked up; if it is missing, the thrown
            // message names its full resource name.
            if (navHost == null) {
                val resourceName = view.resources.getResourceName(plNavHostFragment)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val root = view as ConstraintLayout
            // The root ConstraintLayout is passed twice: as the root and as the second layout
            // argument.
            PlNoteCodeBinding(root, navHost, root)
        }
        else -> (target as PhoneLoginWebClientActivity).intent.getStringExtra("url")
    }
}
