/*
 * Handles the three buttons of the camera result dialog for the page currently shown in
 * CameraResultActivity. Save and copy check the current bean's translated text. If it is null or
 * empty, they show the ocrface2 string as a toast; otherwise they put the text on the clipboard.
 * Share writes the page's original bitmap to storage as a JPEG named from the current time. Every
 * handler dismisses the dialog at the end, even when no page is current.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import android.graphics.Bitmap
import android.text.TextUtils
import app.dialog.CameraResultDialogFragment
import app.media2.AppContextHolder
import app.media2.ClipboardUtils
import app.media2.DateTimeFormat
import app.media2.MediaSaver
import app.media2.ToastUtils2
import com.rentetix.translator.R

class ImageDialogActions(private val fragment: CameraResultActivity) : CameraResultDialogFragment.CameraResultListener {
    override fun onSave(dialog: CameraResultDialogFragment) {
        val selectedImages = CameraResultActivity.selectedImages
        val currentFragment = fragment.getCurrentFragment()
        if (currentFragment != null) {
            // TextUtils.isEmpty treats a null bean or null text as empty, so a page without a
            // result takes the toast branch.
            if (TextUtils.isEmpty(currentFragment.currentBean?.mTranContent)) {
                val text = AppContextHolder.getString(R.string.ocrface2)
                // The toast is skipped when the string lookup returns null or an empty string.
                text?.let {
                    if (!TextUtils.isEmpty(it)) {
                        ToastUtils2.showBottomToast(it)
                    }
                }
            } else {
                ToastUtils2.showBottomToastRes(R.string.copy_no_content)
                val context = currentFragment.context
                // The nullable context is used here, so a page that is not attached skips the copy
                // instead of throwing.
                context?.let { ClipboardUtils.copy(it, currentFragment.currentBean?.mTranContent) }
            }
        }
        dialog.dismiss()
    }

    override fun onShare(dialog: CameraResultDialogFragment) {
        val selectedImages = CameraResultActivity.selectedImages
        val currentFragment = fragment.getCurrentFragment()
        if (currentFragment != null) {
            currentFragment.originalBitmap?.let { originalBitmap ->
                val format = DateTimeFormat.formatDateTime(System.currentTimeMillis())
                // The file name comes from formatting System.currentTimeMillis. The toast is shown
                // only when saveBitmap returns a non-null path; without an original bitmap nothing
                // is saved.
                val path = MediaSaver.saveBitmap(currentFragment.requireContext(), originalBitmap, format, Bitmap.CompressFormat.JPEG)
                if (path != null) {
                    ToastUtils2.showBottomToast(AppContextHolder.getString(R.string.fix_image))
                }
            }
        }
        dialog.dismiss()
    }

    override fun onCopy(dialog: CameraResultDialogFragment) {
        val selectedImages = CameraResultActivity.selectedImages
        val currentFragment = fragment.getCurrentFragment()
        if (currentFragment != null) {
            if (TextUtils.isEmpty(currentFragment.currentBean?.mTranContent)) {
                val text = AppContextHolder.getString(R.string.ocrface2)
                text?.let {
                    if (!TextUtils.isEmpty(it)) {
                        ToastUtils2.showBottomToast(it)
                    }
                }
            } else {
                // requireContext throws if the page is not attached, unlike the nullable context
                // used in onSave.
                val context = currentFragment.requireContext()
                AppContextHolder.copyText(context, currentFragment.currentBean?.mTranContent)
            }
        }
        dialog.dismiss()
    }
}
