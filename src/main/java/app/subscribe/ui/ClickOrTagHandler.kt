package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import kotlin.jvm.internal.Ref

// type 0 stores the received tag in the ref; otherwise forwards the click to the dialog's top background
internal class ClickOrTagHandler(private val target: Any, private val type: Int) :
    (Any?) -> Unit {
    /**
     * Type 0 needs a Ref target and a String param; otherwise the target must be a
     * VipExitDetainmentDialog, and a non-View param throws.
     */
    override fun invoke(param: Any?) {
        when (this.type) {
            0 -> {
                (this.target as Ref.ObjectRef<Any>).element = param as String
            }

            else -> {
                (param as View?)
                (this.target as VipExitDetainmentDialog).viewBinding.topBackground.performClick()
            }
        }
    }
}
