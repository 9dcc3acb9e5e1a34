/*
 * Forwards a click to the view model as a VIP entry click action.
 */
package app.translate.ui

import android.view.View

class ActionTwoClick(
    val owner: HomeTextTranslationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.viewModel?.handleAction(TranslatorAction.VipEntryClick)
    }
}
