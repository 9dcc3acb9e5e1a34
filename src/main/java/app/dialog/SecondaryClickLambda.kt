/*
 * Click handler calling onCopy on the owner's listener, if one is set.
 */
package app.dialog

import android.view.View

class SecondaryClickLambda(val owner: CameraResultDialogFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.listener?.onCopy(owner)
    }
}
