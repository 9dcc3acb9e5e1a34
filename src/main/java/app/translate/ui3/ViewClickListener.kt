/*
 * Click handler that asks the host's view model to translate; it ignores the clicked view.
 */
package app.translate.ui3

import android.view.View

class ViewClickListener(private val host: OcrActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        host.viewModel?.handleAction(OcrAction.TranslateAction)

    }
}
