/*
 * Handles the OCR result sheet's three buttons; each path ends by dismissing the sheet passed in,
 * whatever happened before. Copy and share do nothing more when the owner has no view model.
 */
package app.translate.ui3

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.dialog.CameraResultDialogFragment
import app.media2.DateTimeFormat
import app.media2.MediaSaver
import app.media2.ToastUtils2
import com.rentetix.translator.R

/**
 * Result sheet actions for the OCR screen: copy and share go to the view model, save stores the
 * shown photo. Each one closes the sheet.
 */
class CameraResultCallback(
    private val owner: OcrActivity,
    private val view: View
) : CameraResultDialogFragment.CameraResultListener {

    override fun onCopy(fragment: CameraResultDialogFragment) {
        owner.viewModel?.handleAction(OcrAction.CopyAction)
        fragment.dismiss()
    }

    override fun onSave(fragment: CameraResultDialogFragment) {
        // Only a BitmapDrawable can be saved; any other drawable, or none, skips straight to
        // closing.
        val bitmap = (owner.drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            val name = DateTimeFormat.formatDateTime(System.currentTimeMillis())
            // The toast appears only when saveBitmap returns non-null; a failed save stays silent.
            if (MediaSaver.saveBitmap(view.context, bitmap, name, Bitmap.CompressFormat.JPEG) != null) {
                ToastUtils2.showBottomToastRes(R.string.fix_image)
            }
        }
        fragment.dismiss()
    }

    override fun onShare(fragment: CameraResultDialogFragment) {
        owner.viewModel?.handleAction(OcrAction.ShareAction)
        fragment.dismiss()
    }
}
