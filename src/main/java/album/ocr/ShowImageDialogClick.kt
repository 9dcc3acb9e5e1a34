/*
 * Opens the result dialog with an empty argument bundle and ImageDialogActions as its listener,
 * but only when the activity has a current page. Otherwise the click does nothing.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import android.os.Bundle
import android.view.View
import app.dialog.CameraResultDialogFragment

/**
 * 显示图片对话框的点击监听器
 */
class ShowImageDialogClick(
    private val fragment: CameraResultActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val selectedImages = CameraResultActivity.selectedImages
        val activity = fragment
        activity.getCurrentFragment()?.let {
            val bundle = Bundle()
            val cameraResultDialogFragment = CameraResultDialogFragment()
            cameraResultDialogFragment.arguments = bundle
            // The listener is handed to showSafely directly rather than through the bundle, and
            // ImageDialogActions looks up the current page again inside each button handler.
            cameraResultDialogFragment.showSafely(
                activity.supportFragmentManager,
                ImageDialogActions(activity)
            )
        }
    }
}
