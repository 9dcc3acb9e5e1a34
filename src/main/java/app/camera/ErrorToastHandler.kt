/*
 * Shows a centered toast for any error and ignores the throwable itself.
 */
package app.camera

import app.media2.ToastUtils2

object ErrorToastHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastUtils2.showCenterToast(2131820790)
    }
}
