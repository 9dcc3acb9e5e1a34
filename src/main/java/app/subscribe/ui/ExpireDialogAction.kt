/*
 * Callback whose behaviour depends on entity. With 0 it only casts its argument and the dialog;
 * otherwise it writes the String argument into the ObjectRef passed as dialog.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog
import kotlin.jvm.internal.Ref

class ExpireDialogAction(private val dialog: Any, private val entity: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (entity) {
            0 -> {
                // 仅校验参数类型，无其他操作
                p1 as View
                dialog as VipExpireDialog
            }

            else -> {
                // A wrong argument type throws ClassCastException before anything is stored.
                p1 as String
                (dialog as Ref.ObjectRef<String>).element = p1
            }
        }
    }
}
