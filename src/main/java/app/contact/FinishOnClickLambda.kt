/*
 * Click handler that closes the fragment by calling its finish method.
 */
package app.contact

import android.view.View
import app.push.PushListFragment

internal class FinishOnClickLambda(private val fragment: PushListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.finish()
    }
}
