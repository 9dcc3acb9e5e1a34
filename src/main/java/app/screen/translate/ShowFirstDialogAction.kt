package app.screen.translate

import android.view.View
import app.dialog.GuideDialog
import app.launch.ScreenTranslationActivity
import listeners.IndexedDismissListener

/**
 * On a click, and only while isUpdating is false, shows guide dialog 0 with an
 * IndexedDismissListener for index 1 attached.
 */
class ShowFirstDialogAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.isUpdating) {
            // While this flag is set, ShowSecondDialogAction does nothing.
            activity.pendingStateReset = true
            GuideDialog(activity, 0).apply {
                setOnDismissListener(IndexedDismissListener(activity, 1))
                show()
            }
        }
    }
}
