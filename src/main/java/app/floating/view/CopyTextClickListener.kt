/*
 * Click handler that copies the panel's title text to the clipboard and shows a bottom toast from
 * a string resource.
 */
package app.floating.view

import android.view.View
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import app.task2.TranslatorOverlayView

class CopyTextClickListener(
    val panel: TranslatorOverlayView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // There is no active-state check here. A null title view or null text skips everything.
        panel.titleText?.let { title ->
            title.text?.let { text ->
                ClipboardUtils.copyText(it.context, text.toString())
                ToastUtils2.showBottomToastRes(2131821597)
            }
        }
    }
}
