/*
 * Any click sends LanguageSelectAction.RetryAction to the fragment's view model, if one is set.
 */
package app.camera2

import android.view.View

class SwapLanguageClickListener internal constructor(private val fragment: CameraTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(LanguageSelectAction.RetryAction)
    }

}
