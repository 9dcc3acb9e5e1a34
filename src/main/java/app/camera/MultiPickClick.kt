/*
 * Handles the multi-photo finish button. Non-VIP users are sent into the feature flow. For VIP
 * users, each collected path in viewModel.languageList becomes an ImageMedia stamped with the
 * current time. The list is passed to CameraResultActivity under the "takePhoto" source, then the
 * placeholder is hidden and the collected paths are cleared.
 */
package app.camera

import android.view.View
import analytics.AnalyticsTracker
import app.camera2.CameraTranslateFragment
import app.core.SubscribeManager
import app.core.VipFlowHelper
import com.media.picker.bean.ImageMedia
import album.translate.ui.CameraResultActivity
import java.util.ArrayList

class MultiPickClick(private val parent: CameraTranslateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.logEntry("multiple")
        if (!(SubscribeManager.isVipUser())) {
            VipFlowHelper.openFeature(
                view.context,
                "camera_translator"
            )
        } else {
            // The list is filled before the clear below, so the activity receives its own
            // ImageMedia objects. If viewModel is null, an empty list is passed.
            val imgList = ArrayList<ImageMedia>()
            parent.viewModel?.languageList?.let {
                for (imgPath in it) {
                    val imageMedia = ImageMedia().also {
                        it.mPath = imgPath
                        it.mDate = System.currentTimeMillis().toString()
                    }
                    imgList.add(imageMedia)
                }
            }
            parent.apply {
                CameraResultActivity.start(
                    view.context,
                    "takePhoto",
                    imgList
                )
                setPlaceholderVisible(false)
                // Emptying the list resets the count that the shutter's 20-photo limit checks.
                viewModel?.languageList?.clear()
            }
        }
    }

}
