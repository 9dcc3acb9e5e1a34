package app.screen.translate

import android.view.View
import app.dialog.GuideDialog
import app.launch.ScreenTranslationActivity
import dialog.DialogDismissListener

/**
 * On a click, disables the activity's root view and shows guide dialog 2, with a
 * DialogDismissListener for index 1 attached.
 */
class ShowThirdDialogAction(val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val initialState = ScreenTranslationActivity.INITIAL_STATE
        // If binding is null, the safe calls skip this step, but the dialog is still shown.
        activity.binding?.root?.isEnabled = false
        GuideDialog(activity, 2).apply {
            setOnDismissListener(DialogDismissListener(activity, 1))
            show()
        }
    }
}
