/*
 * Passes a view click to the host's listener, if set, calling onSave(host).
 */
package app.dialog

import android.view.View

class ClickForwarder(
    private val host: CameraResultDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.listener?.onSave(host)
    }
}
