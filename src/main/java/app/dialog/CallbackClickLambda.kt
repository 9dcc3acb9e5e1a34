/*
 * Click handler calling onShare on the owner's listener, if one is set.
 */
package app.dialog

import android.view.View

class CallbackClickLambda(val owner: CameraResultDialogFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.listener?.onShare(owner)
    }
}
