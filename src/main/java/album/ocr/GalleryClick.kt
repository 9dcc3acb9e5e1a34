/*
 * Click handler that forwards a pick-image request to the activity's view model as
 * OcrAction.PickImageAction.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import android.view.View
import app.translate.ui3.OcrAction

class GalleryClick(private val fragment: CameraResultActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.handleAction(OcrAction.PickImageAction)
    }
}
