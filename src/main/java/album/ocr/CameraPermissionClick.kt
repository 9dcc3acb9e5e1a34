/*
 * Click handler that sends users without premium access to the "camera_translator" feature screen,
 * and otherwise asks the activity's view model to save the translation.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import android.view.View
import app.core.VipFlowHelper
import app.translate.ui3.OcrAction

class CameraPermissionClick(private val fragment: CameraResultActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!VipFlowHelper.isPremiumAvailable()) {
            val context = view.context
            VipFlowHelper.openFeature(context, "camera_translator")
        } else {
            fragment.viewModel.handleAction(OcrAction.SaveTranslationAction)
        }
    }
}
