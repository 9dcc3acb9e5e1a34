/*
 * Any click sends LanguageSelectAction.ClearAction to the fragment's view model, if one is set.
 */
package app.camera2

import android.view.View

/**
 * 来源语言点击监听器
 *
 *
 */
class SourceLanguageClickListener internal constructor(private val fragment: CameraTranslateFragment) : (View)-> Unit {
    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(LanguageSelectAction.ClearAction)
    }

}
