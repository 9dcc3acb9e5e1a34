/*
 * Handler for one of two fragments, chosen by set. With 0 it treats the argument as a clicked View
 * and starts payment of the VipExpireDialog's exit product. Otherwise it fills the given
 * LambdaHolder's three task slots with handlers bound to the CountDownFragment.
 */
package app.subscribe.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.subscribe.ui3.CountDownFragment
import app.subscribe.ui3.SubscribeLaunchBlock
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExpireDialog

class FragmentClickHandler(private val param: Fragment, private val set: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (set) {
            0 -> {
                p1 as View
                val dialog: BaseSubDialog = param as VipExpireDialog
                val exitProduct = dialog.exitProduct
                val sku = exitProduct?.sku
                // 没有商品或sku时使用渠道1
                val channel = if (exitProduct == null || sku == null) 1 else sku.payChannel
                // exitProduct may still be null here, and pay receives it unchanged together with
                // channel 1.
                dialog.pay(exitProduct, channel)
            }

            else -> {
                // If param or p1 has a different type than this branch expects, the cast throws
                // ClassCastException.
                p1 as LambdaHolder
                val dialog = param as CountDownFragment
                val highlight = SubscribeLaunchBlock(dialog)
                p1.suspendTask = highlight
                val config = ProductBinder(dialog)
                p1.lambdaTask = config
                val indicator = AuthResultHandler(dialog, 2)
                p1.otherTask = indicator
            }
        }
    }
}
