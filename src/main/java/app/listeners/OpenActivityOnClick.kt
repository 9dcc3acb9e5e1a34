/*
 * Click handler that starts HomeScreen from the ProfileFragment's context; requireContext throws
 * if the fragment is not attached.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.HomeScreen

internal class OpenActivityOnClick(val fragment: ProfileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, HomeScreen::class.java))
    }
}
