/*
 * Click handler that opens the push list through PushListFragment.Launcher, using the fragment's
 * context.
 */
package app.listeners

import android.view.View
import app.push.PushListFragment

internal class ShowShareOnClick(val fragment: ProfileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PushListFragment.Launcher.launch(fragment.requireContext())

    }
}
