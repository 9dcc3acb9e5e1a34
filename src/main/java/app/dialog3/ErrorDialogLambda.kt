/*
 * Error callback that ignores the thrown value, closes the host's progress dialog if one is
 * showing, and shows a fixed bottom toast.
 */
package app.dialog3

import app.media2.ToastUtils2
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.R

class ErrorDialogLambda(private val host: BaseActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val tag = host.tag
        it.message
        host.progressDialog?.dismiss()
        ToastUtils2.showBottomToastRes(R.string.file_error_null)
    }
}
