/*
 * Keeps the activity and an index given at creation and, on dismiss, branches on that index; the
 * dismissed dialog itself is never read.
 */
package listeners

import android.content.DialogInterface
import app.launch.ScreenTranslationActivity

/**
 * Dismiss listener of the screen-translation guide dialogs; [index] 1 closes the first guide and
 * clears pendingStateReset, which lets the second guide show again.
 */
class IndexedDismissListener(private val activity: ScreenTranslationActivity, private val index: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The when has no else, so a dismissal with any index other than 1 has no effect.
        when (index) {
            1 -> activity.pendingStateReset = false
        }
    }
}
