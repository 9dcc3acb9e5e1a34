/*
 * Ignores the Throwable it receives and shows one generic error toast.
 */
package app.translate.ui2

import app.media2.ToastUtils2
import com.rentetix.translator.R

object ErrorToastHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ToastUtils2.showBottomToastRes(R.string.something_went_wrong)
    }
}
