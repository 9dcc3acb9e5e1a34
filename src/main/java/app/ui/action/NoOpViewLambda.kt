/*
 * A click handler whose invocation has no effect.
 */
package app.ui.action

import android.view.View

internal object NoOpViewLambda : (View) -> Unit {
    override fun invoke(v: View) {}
}
