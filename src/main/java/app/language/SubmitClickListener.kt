/*
 * Click handler that reloads the languages by sending InitData with the dialog's mode, selected
 * code (default "-1") and recent list.
 */
package app.language

import android.view.View

class SubmitClickListener(private val dialog: LanguageSelectDialog2) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewModel?.handleAction(
            Action.InitData(
                dialog.mode, dialog.selectedCode ?: "-1", dialog.recentEnabled,
                dialog.recentLanguages
            )
        )
    }
}
