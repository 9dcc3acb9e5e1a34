/*
 * Runs with the user info fetched after a payment. A VIP user leads to closing a visible exit
 * dialog, a toast, a success report, a price query and the success dialog. Any other result logs
 * the mismatch and reports a failure with code -1 through the host's callback.
 */
package app.subscribe.ui

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.entity.Sku
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui3.MultiProductFragment

class PaySuccessLambda(private val index: Int, private val entity: ProductEntity, private val host: MultiProductFragment, private val sku: Sku) : (UserInfo?) -> Unit {

    override fun invoke(user: UserInfo?) {

        val isVip = user?.isVip
        // A null user or a null isVip counts as not VIP, so it takes the failure branch.
        if (true == isVip) {

            var exiting = false
            // Dismissal happens only while the exit dialog's window is actually showing. The
            // state-loss variant avoids an exception if the host's state is already saved.
            host.exitDialog?.apply { exiting = this.dialog?.isShowing ?: false }
            if (exiting) host.exitDialog?.dismissAllowingStateLoss()

            host.context?.let { Toast.makeText(it, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show() }
            PhoneLoginUtils.reportPaySuccess(index)
            // The price result is passed to a callback that ignores it.
            PaySdkManager.getShowPrice(sku, IgnoreStringLambda)

            host.showBuySuccessDialog(entity)
        } else {

            AppLog2.log("MultProductFragment", "pay() 支付成功，但是查询User信息却不是Vip")
            host.callback?.payFailed(host.source, entity.createRealPayProductEntity(index), -1, "pay() 支付成功，但是查询User信息却不是Vip")
        }
    }
}
