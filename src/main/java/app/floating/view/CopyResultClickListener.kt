/*
 * Click handler that copies the panel's result text to the clipboard and shows a bottom toast from
 * a string resource.
 */
package app.floating.view

import android.view.View
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import app.task2.TranslatorOverlayView

class CopyResultClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The click is ignored while the panel is inactive. A null status view or null text skips
        // both the copy and the toast.
        if (panel.isActive) {
            panel.statusText?.let { text ->
                text.text?.let { str ->
                    ClipboardUtils.copyText(it.context, str.toString())
                    ToastUtils2.showBottomToastRes(2131821597)
                }
            }
        }
    }
}
