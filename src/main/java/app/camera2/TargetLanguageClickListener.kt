/*
 * Any click sends LanguageSelectAction.DismissAction to the fragment's view model, if one is set.
 */
package app.camera2

import android.view.View

/**
 * 目标语言点击监听器
 *
 *
 */
class TargetLanguageClickListener internal constructor(private val fragment: CameraTranslateFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(LanguageSelectAction.DismissAction)
    }
}
