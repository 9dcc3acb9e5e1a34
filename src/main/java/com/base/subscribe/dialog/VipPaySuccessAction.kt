/*
 * Handles the user info returned after payment for a BaseSubDialog. A VIP user closes the dialog,
 * sees a success toast, and the payment is reported for the channel and passed to
 * callback.paySuccess. Any other result, including a null user, is sent to callback.payFailed with
 * code -1.
 */
package com.base.subscribe.dialog

import android.widget.Toast
import app.phonelogin.ui.PhoneLoginUtils
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

class VipPaySuccessAction(
    private val channel: Int,
    private val product: ProductEntity,
    private val dialog: BaseSubDialog
) : (UserInfo?) -> Unit {

    override fun invoke(user: UserInfo?) {
        // A null user or a null isVip both count as not VIP.
        val isVip = user?.isVip == true
        val currentProduct = product
        if (isVip) {
            val d = dialog.dialog
            // Dismisses only while the window is showing, so a dialog that is already closed is
            // left alone.
            if (d != null && d.isShowing) {
                dialog.dismissAllowingStateLoss()
            }
            // A detached fragment has no context, so the toast is skipped, but reporting and the
            // callback still run.
            dialog.context?.let { Toast.makeText(it, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show() }
            PhoneLoginUtils.reportPaySuccess(channel)
            dialog.callback?.paySuccess(currentProduct.createRealPayProductEntity(channel))
        } else {
            // Without a context the failure message is an empty string, not null.
            val msg = dialog.context
                ?.getString(R.string.string_pay_qurey_user_info_error)
                .orEmpty()
            dialog.callback?.payFailed(
                currentProduct.createRealPayProductEntity(channel),
                -1,
                msg
            )
        }
    }
}
