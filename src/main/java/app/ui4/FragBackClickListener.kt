/*
 * Handles clicks for twelve branches chosen by actionId, casting target to the type each branch
 * expects, so a wrong pairing throws ClassCastException on click. The most involved branch is the
 * multi-product purchase tap. It checks for a selected product and a connection, reports a
 * pay_click event and notifies the fragment's callback. Then it either asks for protocol consent
 * through a ProtocolDialog kept on the fragment or calls payWithLoginCheck. Other branches close
 * screens, forward to static click handlers, open a renewal-cancel dialog, toggle a title's state,
 * or send the profile tap to a VIP or non-VIP activity.
 */
package app.ui4

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.binding3.ItemTitleBinding
import app.core.SubscribeManager
import app.dialog.ConfirmDialog2
import app.dialog5.ProtocolDialog
import app.listeners.ProfileFragment
import app.phonelogin.ui.PhoneLoginUtils
import app.profile.IntroScreen
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.simultaneous.SimulVoiceFragment
import app.subscribe.AccountFragment
import app.subscribe.ui.AccountActionListener
import app.subscribe.ui.AppLog2
import app.subscribe.ui.SelectProductAction
import app.subscribe.ui3.MultiProductFragment
import app.ui2.VipCenterActivity
import com.base.subscribe.R
import com.`milavia`.report.sdk.AppUpgradeActivity
import com.callaren.phonelogin.login.HwLoginFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.media.picker.ui.MediaPickerActivity
import com.tools.pay.ui.VipAccountDialog
import pay.subscribe.SecureActivity
import renewal.CancelRenewalDialog

/** Click listener shared by several screens; [actionId] selects the handler applied to [target]. */
class FragBackClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val dialog = target as SubRenewalNoticeDialog
                // The optional callback runs before the dialog is dismissed.
                dialog.callback?.invoke()
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as MultiProductFragment
                // The pay channel is read up front and passed to both clickPay and
                // payWithLoginCheck, whichever path follows.
                val payChannel = fragment.getSelectedPayChannel()
                val skuDetail = fragment.viewModel.selectedProduct()
                if (skuDetail != null) {
                    // Without a connection only a toast appears; no event, callback or payment
                    // follows.
                    if (!PhoneLoginUtils.getNetworkMonitor().isConnected()) {
                        Toast.makeText(fragment.context, R.string.string_network_error, Toast.LENGTH_SHORT).show()
                    } else {
                        AppLog2.info("XhReport", "event = pay_click")
                        // The analytics event is reported only when AbTestSwitch reports the main
                        // process; the log line is written either way.
                        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
                            AnalyticsTracker.reportEvent("pay_click", null, false)
                        }
                        // clickPay is notified before the consent check, so it fires even when
                        // payment then waits on the protocol dialog.
                        fragment.callback?.clickPay(fragment.source, skuDetail.createRealPayProductEntity(payChannel))
                        // Only subscription products with the agreement box unchecked need
                        // consent; every other case goes straight to payWithLoginCheck.
                        if (skuDetail.isSubProduct && !fragment.viewBinding.agreeCheckBox.isChecked) {
                            // protocol not accepted yet: ask in a dialog unless one is already showing
                            val shownDialog = fragment.listener
                            if (shownDialog == null || !shownDialog.isShowing) {
                                val product = fragment.viewModel.selectedProduct()
                                if (product != null) {
                                    val context = fragment.context
                                    if (context != null) {
                                        // The re-fetched product is bound with the fragment into
                                        // SelectProductAction, which serves as the dialog's
                                        // action.
                                        val dialog = ProtocolDialog(context, product, SelectProductAction(fragment, product))
                                        dialog.dialogStyle = fragment.memberNoticeDialogStyle
                                        // The dialog is kept in fragment.listener so that later
                                        // taps can test its isShowing state before creating
                                        // another.
                                        fragment.listener = dialog
                                    }
                                }
                                // Shows whichever dialog is stored, new or earlier; if none was
                                // ever created, the null-aware call does nothing.
                                fragment.listener?.show()
                            }
                        } else {
                            fragment.payWithLoginCheck(skuDetail, payChannel)
                        }
                    }
                } else {
                    AppLog2.error("MultProductFragment", "select skuDetail is null")
                }
            }
            2 -> {
                val fragment = target as AccountFragment
                val text = fragment.binding?.titleView?.text
                // The cancel-renewal dialog opens only while the title text equals
                // str_cancel_auto_renewal, so taps in any other title state do nothing.
                if (text == fragment.getString(R.string.str_cancel_auto_renewal)) {
                    CancelRenewalDialog(fragment.requireContext(), AccountActionListener(fragment, 0)).show()
                }
            }
            3 -> (target as AppUpgradeActivity).finish()
            4 -> HwLoginFrag.onBackClick(target as HwLoginFrag, v)
            5 -> PlPhoneInputFrag.clearPhoneInput(target as PlPhoneInputFrag, v)
            6 -> (target as MediaPickerActivity).finish()
            7 -> VipAccountDialog.onAccountClick(target as VipAccountDialog, v)
            8 -> (target as ConfirmDialog2).dismiss()
            // If the fragment has no activity, the null-aware call makes this a no-op.
            9 -> (target as SimulVoiceFragment).activity?.finish()
            10 -> {
                val screen = target as IntroScreen
                val itemBinding = screen.binding as ItemTitleBinding?
                val subtitle = itemBinding?.subtitleText
                if (subtitle != null) {
                    // Flips the subtitle selection, then enables the title only while the subtitle
                    // is selected: a first tap gives selected and enabled, a second tap gives both
                    // false.
                    subtitle.isSelected = !(itemBinding?.subtitleText?.isSelected ?: false)
                }
                val currentBinding = screen.binding as ItemTitleBinding?
                val title = currentBinding?.titleText
                if (title != null) {
                    title.isEnabled = currentBinding?.subtitleText?.isSelected ?: false
                }
            }
            else -> {
                val fragment = target as ProfileFragment
                // VIP users open VipCenterActivity through the fragment's context, and others open
                // SecureActivity through the clicked view's context.
                if (SubscribeManager.isVipUser()) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, VipCenterActivity::class.java)
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    val context = v.context
                    val intent = Intent(context, SecureActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
