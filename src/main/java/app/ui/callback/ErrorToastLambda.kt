/*
 * Error callback that ignores the throwable and shows a bottom toast saying the permission request
 * failed.
 */
package app.ui.callback

import app.media2.ToastUtils2
import com.rentetix.translator.R

internal object ErrorToastLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastUtils2.showBottomToastRes(R.string.alert_failed_request_permission)
    }
}
