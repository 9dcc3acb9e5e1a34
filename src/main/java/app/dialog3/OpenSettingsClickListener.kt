/*
 * On click, starts an Intent aimed at AiChatFragment from the fragment's context. If the fragment
 * is detached and its context is null, the click does nothing.
 */
package app.dialog3

import android.content.Intent
import android.view.View

import app.ui.documenthistory.AiChatFragment
import app.ui.documenthistory.DocumentTranslateFragment

class OpenSettingsClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.context?.let { ctx ->
            ctx.startActivity(Intent(ctx, AiChatFragment::class.java))
        }
    }
}
