/*
 * Handles a load failure on the agreement screen: it closes the progress dialog, hides both
 * content areas and shows a load-error toast.
 */
package app.ui.actions

import android.view.View
import app.R
import app.media2.ToastUtils2
import app.ui2.AgreementActivity

class ErrorHandlerLambda(private val activity: AgreementActivity) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // The isShowing check leaves an already closed dialog alone.
        if (activity.dialogLazy.value.isShowing) activity.dialogLazy.value.dismiss()
        activity.binding?.bottomLayout?.visibility = View.GONE
        activity.binding?.footerLayout?.visibility = View.GONE
        ToastUtils2.showBottomToastRes(R.string.load_error)
    }
}
