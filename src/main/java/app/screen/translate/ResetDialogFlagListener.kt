package app.screen.translate

import android.content.DialogInterface
import app.launch.ScreenTranslationActivity

/**
 * Clears the activity's isUpdating flag on dismiss, so ShowFirstDialogAction can open its guide
 * dialog again.
 */
class ResetDialogFlagListener(val activity: ScreenTranslationActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.isUpdating = false
    }
}
