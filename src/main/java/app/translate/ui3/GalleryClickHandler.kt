/*
 * Forwards PickImageAction on click; nothing happens while the screen's view model is null.
 */
package app.translate.ui3

import android.view.View

class GalleryClickHandler(private val fragment: OcrActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(OcrAction.PickImageAction)
    }
}
