package app.screen.translate

import android.view.View
import app.dialog.GuideDialog
import app.launch.ScreenTranslationActivity

/**
 * On a click, and only while pendingStateReset is false, shows guide dialog 1; its dismiss
 * listener clears isUpdating again.
 */
class ShowSecondDialogAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.pendingStateReset) {
            // While true, ShowFirstDialogAction ignores clicks.
            activity.isUpdating = true
            GuideDialog(activity, 1).apply {
                setOnDismissListener(ResetDialogFlagListener(activity))
                show()
            }
        }
    }
}
