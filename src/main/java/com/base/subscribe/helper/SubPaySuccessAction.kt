/*
 * Handles the user info returned after a helper-driven payment. The payment counts as successful
 * when the product is consumable or the user is VIP. In that case it toasts, reports the channel
 * and calls paySuccess. Otherwise subCallback.payFailed gets code -1.
 */
package com.base.subscribe.helper

import android.app.Activity
import android.widget.Toast
import app.phonelogin.ui.PhoneLoginUtils
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

class SubPaySuccessAction(
    private val channel: Int,
    private val activity: Activity,
    private val product: ProductEntity,
    private val helper: SubBaseHelper,
) : (UserInfo?) -> Unit {
    override fun invoke(user: UserInfo?) {
        // For consumable products the user's VIP state is not checked, so a null user still counts
        // as success.
        if (product.isConsumeProduct || user?.isVip == true) {
            Toast.makeText(activity, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
            PhoneLoginUtils.reportPaySuccess(channel)
            helper.subCallback?.paySuccess(product.createRealPayProductEntity(channel))
        } else {
            // The message comes from helper.activity, which can be a different object from the
            // activity field used for the toasts.
            val msg = helper.activity.getString(R.string.string_pay_qurey_user_info_error)
            helper.subCallback?.payFailed(product.createRealPayProductEntity(channel), -1, msg)
        }
    }
}
