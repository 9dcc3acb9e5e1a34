/*
 * On click, sends TranslatorAction.OtherClickEvent to the fragment's view model when it is not
 * null.
 */
package app.translate.ui

import android.view.View

class DispatchOtherEventLambda(private val fragment: HomeTextTranslationFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(TranslatorAction.OtherClickEvent)
    }
}
