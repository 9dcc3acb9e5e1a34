/*
 * Click handler that closes the owner history fragment by calling its finish.
 */
package app.translator.ui

import android.view.View
import app.ui.texttrans.TextTransHistoryFragment

class FinishClick(private val owner: TextTransHistoryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.finish()
    }
}
