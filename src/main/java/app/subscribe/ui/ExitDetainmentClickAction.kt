/*
 * Handles a click on the pay button of the exit-retention dialog. If the protocol checkbox is
 * ticked, it records a pay_click event and starts payment for product on its sku's channel. If
 * not, it shows a ProtocolDialog for the dialog's exit product, creating one only when none is
 * already showing.
 */
package app.subscribe.ui

import android.view.View
import app.dialog5.ProtocolDialog
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class ExitDetainmentClickAction(
    val dialog: VipExitDetainmentDialog,
    val product: ProductEntity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val checked = dialog.viewBinding.cbProtocol.isChecked
        if (checked) {
            val payChannel = product.sku.payChannel
            AppLog2.debug("XhReport", "event = pay_click")
            // The pay_click event is only sent to AnalyticsTracker when isMainProcess returns
            // true; the debug log is written every time.
            if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
                AnalyticsTracker.track("pay_click", null, false)
            }
            dialog.pay(product, payChannel)
        } else {
            val current = dialog.dialogHelper
            // A protocol dialog that is already showing is left alone, so repeated taps do not
            // stack dialogs.
            if (!(current != null && current.isShowing)) {
                val entity = dialog.exitProduct
                // When exitProduct or context is null, no new dialog is built, and any earlier
                // stored dialogHelper is shown again.
                if (entity != null) {
                    val context = dialog.context
                    if (context != null) {
                        val protocolDialog = ProtocolDialog(context, entity, ExitDetainmentAction2(dialog, entity))
                        protocolDialog.dialogStyle = dialog.defaultStyle
                        dialog.dialogHelper = protocolDialog
                    }
                }
                dialog.dialogHelper?.show()
            }
        }
    }
}
