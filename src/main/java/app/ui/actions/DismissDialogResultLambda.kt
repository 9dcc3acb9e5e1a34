/*
 * Reports an unsubscribe outcome with a bottom toast, then closes the dialog fragment in either
 * case.
 */
package app.ui.actions

import androidx.fragment.app.DialogFragment
import app.R
import app.media2.ToastUtils2

class DismissDialogResultLambda(private val fragment: DialogFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Both branches dismiss the fragment; only the toast text differs.
        if (success) {
            ToastUtils2.showBottomToastRes(R.string.success)
            fragment.dismiss()
        } else {
            ToastUtils2.showBottomToastRes(R.string.unsubscribe_failed)
            fragment.dismiss()
        }
    }
}
