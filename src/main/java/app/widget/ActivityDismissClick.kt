/*
 * Click handler that closes the OCR result activity by finishing it when the bound view is tapped.
 */
package app.widget

import android.view.View

import ui.ocrresult.OcrResultActivity

internal class ActivityDismissClick(
    private val activity: OcrResultActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.finish()
    }
}
