/*
 * Click handler that closes the OCR activity by finishing it whenever the bound view is tapped.
 */
package app.dialog2

import android.view.View

import app.translate.ui3.OcrActivity

internal class ActivityCloseClick(
    private val owner: OcrActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        owner.finish()
    }
}
