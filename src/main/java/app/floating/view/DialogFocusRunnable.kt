/*
 * Deferred action on an overlay view: mode 0 gives it focus, and any other mode cancels its
 * presenter, if one is set, then shows the empty_clip bottom toast.
 */
package app.floating.view

import com.rentetix.translator.R
import app.media2.ToastUtils2
import app.task2.TranslatorOverlayView

internal class DialogFocusRunnable(
    private val intentDialog: TranslatorOverlayView,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                intentDialog.requestFocus()
            }

            else -> {
                val task = intentDialog.presenter
                task?.cancel(null)
                ToastUtils2.showBottomToastRes(R.string.empty_clip)
            }
        }
    }
}
