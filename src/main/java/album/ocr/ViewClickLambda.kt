/*
 * A click handler that sends OcrAction.RetryAction to the host activity's view model.
 */
package album.ocr

import android.view.View
import album.translate.ui.CameraResultActivity
import app.translate.ui3.OcrAction

class ViewClickLambda(
    private val host: CameraResultActivity,
) : Function1<View, Unit> { override operator fun invoke(view: View) { host.viewModel.handleAction(OcrAction.RetryAction) } }
