/*
 * mode picks how target, extra and the argument are cast, so callers must pass the matching types
 * or a ClassCastException follows. A nonzero mode formats a seconds value into a label through its
 * host fragment. Mode 0 runs a purchase follow-up on a fragment, which then opens one of two
 * success dialogs.
 */
package app.subscribe.ui

import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.subscribe.ui3.CountDownFragment
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Lambda

/**
 * Mode 0: handles the user info fetched after a purchase on a [CountDownFragment].
 * Other modes: shows the remaining seconds of the verify-code countdown.
 */
class BuySuccessLambda(
    val target: Any?,
    val extra: Any?,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (mode != 0) {
            // p1 must be a Number here; its integer value fills the format argument, so 42 becomes
            // "42".
            val seconds = (p1 as Number).toInt()
            val textView = target as AppCompatTextView
            val host = extra as PlVerifyInputFrag
            // A retry text resource set on the host takes precedence over the library's default
            // reset string.
            textView.text = host.getString(
                host.retryTextRes ?: com.callaren.phonelogin.R.string.str_pl_count_time_reset,
                seconds.toString()
            )
            return
        }
        (target as CountDownFragment).run {
            // The countdown stops before the VIP check, so it halts even when the info is null or
            // the user is not VIP.
            stopCountDown()
            val userInfo = p1 as UserInfo?
            AppLog2.i("SingleProductFragment", "vip状态:${userInfo?.isVip}")
            // Null info or a non-VIP user ends here, with no toast and no dialog.
            if (userInfo != null && userInfo.isVip) {
                Toast.makeText(activity, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
                // In mode 0, extra must be the purchased Sku. The check selects the forever
                // dialog, otherwise the auto-renewal one. Each dialog gets a finish action bound
                // to this fragment.
                if (PaySdkManager.isForeverZenleFen(extra as Sku)) {
                    ForeverVipBuySuccessDialog.newInstance().showDialog(
                        parentFragmentManager,
                        FinishActivityAction(this)
                    )
                } else {
                    AutoRenewalVipBuySuccessDialog.newInstance().showDialog(
                        parentFragmentManager,
                        FinishActivityAction2(this)
                    )
                }
            }
        }
    }
}
