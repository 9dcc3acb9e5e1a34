/*
 * A function object that ignores the given throwable and shows one fixed bottom toast.
 */
package app.dialog3

import app.media2.ToastUtils2
import com.rentetix.translator.R

object ErrorToastHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils2.showBottomToastRes(R.string.dkt_feedback_resource_deliverLogs)
    }
}
