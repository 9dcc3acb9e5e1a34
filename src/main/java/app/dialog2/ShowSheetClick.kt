/*
 * Tap handler that opens the camera result dialog over the OCR activity with an empty argument
 * bundle and a callback built from the activity and the tapped view.
 */
package app.dialog2

import android.os.Bundle
import android.view.View

import app.dialog.CameraResultDialogFragment
import app.translate.ui3.CameraResultCallback
import app.translate.ui3.OcrActivity

class ShowSheetClick(
    private val owner: OcrActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val bundle = Bundle()
        val dialog = CameraResultDialogFragment()
        dialog.arguments = bundle
        dialog.showSafely(owner.supportFragmentManager, CameraResultCallback(owner, p1))
    }
}
