/*
 * Handles the shutter button with a debounce measured from captureStartTime. The window is 500 in
 * multiple-select mode (status 1) and 2000 otherwise, in the same units as currentTimeMillis. An
 * accepted tap logs the mode and then branches. Multiple mode takes a photo only while fewer than
 * 20 paths are collected, and shows a limit toast otherwise. Single mode sends users without
 * premium into the feature flow, and only premium users get a photo.
 */
package app.camera

import com.rentetix.translator.R
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment
import app.core.VipFlowHelper
import app.media2.ToastUtils2

/**
 * @desc：点击拍照
 */
class CameraButtonClick(private val parent: CameraTranslateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.apply {
            val curClickTime = System.currentTimeMillis()
            // Example: with captureStartTime at 10000 and a tap at 11000, duration is 1000. In
            // single mode that is not above 2000, so the tap is ignored. In multiple mode it is
            // above 500, so the tap goes through.
            val duration = curClickTime - captureStartTime
            val isMultipleSelect = viewModel?.status == 1
            val timeout = if (isMultipleSelect) 500 else 2000
            if (duration > timeout) {
                // The timestamp is reset before the branches, so a tap that ends in the toast or
                // the upsell still starts a new debounce window.
                captureStartTime = System.currentTimeMillis()
                val entryParm = if (isMultipleSelect) "multiple" else "single"
                val entry = Bundle()
                entry.putString("entry", entryParm)
                AnalyticsTracker.logEvent("photo_translation_camera_bt_click", entry)
                if (isMultipleSelect) {
                    // A null viewModel falls into the limit-toast branch.
                    if (viewModel != null && viewModel!!.languageList.size < 20) {
                        takePhoto(
                            view.context,
                            LoadImageLambda(view, parent),
                            CameraFailureLogger
                        )
                    } else {
                        ToastUtils2.showCenterToast(R.string.translator__photo_limit_text)
                    }
                } else {
                    if (!(VipFlowHelper.isPremiumAvailable())) {
                        VipFlowHelper.openFeature(
                            view.context,
                            "camera_translator"
                        )
                    } else {
                        takePhoto(
                            view.context,
                            PhotoPathHandler(view, parent),
                            CameraFailureReporter
                        )
                    }
                }
            }
        }
    }
}
