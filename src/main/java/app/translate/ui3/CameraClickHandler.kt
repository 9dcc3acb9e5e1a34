/*
 * Handles a camera button click. Without premium access it opens the unlock flow for
 * camera_translator. Otherwise it sends SaveTranslationAction to the screen's view model, and
 * OcrViewModel answers that action by swapping the source and target languages.
 */
package app.translate.ui3

import android.view.View
import app.core.VipFlowHelper

class CameraClickHandler(private val fragment: OcrActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {

        // VIP 権限がない場合、VIP 解锁画面に遷移
        if (VipFlowHelper.isPremiumAvailable().not()) {

            VipFlowHelper.openFeature(view.context, "camera_translator")

        } else {
            // VIP ユーザーは言語を入れ替える
            fragment.viewModel?.handleAction(OcrAction.SaveTranslationAction)
        }
    }
}
