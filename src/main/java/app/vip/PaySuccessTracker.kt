/*
 * Handles a successful purchase: while the activity is alive it reloads user info and, once the
 * user is confirmed VIP, shows a success toast and a dialog picked by isForeverVip whose dismissal
 * finishes the activity. Analytics events are logged in every case, split by payment channel, with
 * the shared price.
 */
package app.vip

import com.rentetix.translator.R
import android.os.Bundle
import analytics.AnalyticsTracker
import app.core.SubscribeManager
import app.media2.ToastUtils2
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import payment.flow.VipPayActivity
import vipdialog.ForeverVipSuccessDialog
import vipdialog.VipBuySuccessDialog

class PaySuccessTracker(
    private val activity: VipPayActivity,
    private val sku: Sku,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : (Sku) -> Unit {

    override fun invoke(receivedSku: Sku) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The VIP check runs in the callback after user info reloads; if the user is not VIP
            // yet, nothing is shown.
            SubscribeManager.loadUserInfo { info ->
                if (SubscribeManager.isVipUser()) {
                    ToastUtils2.showCenterToast(R.string.pay_success)
                    if (activity.isForeverVip) {
                        showForeverVipDialog()
                    } else {
                        showYearVipDialog()
                    }
                }
            }
        }

        // Tracking runs even when the activity is finishing or destroyed.
        AnalyticsTracker.track("pay_success")
        // Uses the constructor's sku, not the one passed to invoke; channel 1 logs the _a event,
        // any other value the _w event.
        if (sku.payChannel == 1) {
            AnalyticsTracker.track("pay_success_a")
        } else {
            AnalyticsTracker.track("pay_success_w")
        }

        val price = priceRef.element
        val params = Bundle().apply {
            putString("page", pageType)
            putString("source", source)
            putString("product_id", productId)
            putString("price", price)
        }
        AnalyticsTracker.logEvent("pay_success_umeng", params)
    }

    private fun showForeverVipDialog() {
        val argsBundle = Bundle()
        val dialog = VipBuySuccessDialog()
        dialog.arguments = argsBundle
        // Skips showing when the fragment manager has saved its state, since committing the dialog
        // then would throw.
        if (activity.supportFragmentManager.isStateSaved || dialog.dialog?.isShowing == true) return
        dialog.onDismiss = { activity.finish() }
        dialog.show(activity.supportFragmentManager, "ForeverVipBuySuccessDialog")
    }

    private fun showYearVipDialog() {
        val argsBundle = Bundle()
        val dialog = ForeverVipSuccessDialog()
        dialog.arguments = argsBundle
        if (activity.supportFragmentManager.isStateSaved || dialog.dialog?.isShowing == true) return
        dialog.onDismiss = { activity.finish() }
        dialog.show(activity.supportFragmentManager, "ForeverVipBuySuccessDialog")
    }
}
