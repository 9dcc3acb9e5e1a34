/*
 * Forwards RetryAction on click; OcrViewModel answers it by opening the target-language dialog.
 */
package app.translate.ui3

import android.view.View

class RetryClickHandler(private val fragment: OcrActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(OcrAction.RetryAction)
    }
}
