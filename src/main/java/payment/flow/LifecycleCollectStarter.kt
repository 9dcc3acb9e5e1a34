/*
 * Collects the pay view model's event stream and turns each event into UI work on the activity:
 * showing or hiding the bottom info panel, building the renewal agreement text with clickable
 * links, showing the agreement dialog and a reused loading dialog, filling product texts, and
 * starting purchases through PriceFormatter with a login callback and a pay callback. start
 * suspends, so the caller launches it from a coroutine. The activity owns viewModel, binding,
 * netErrorDialog and loadingDialog; binding and viewModel are read with null-safe calls, so a
 * missing binding skips view updates without failing.
 */
package payment.flow

import com.rentetix.translator.R
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.PriceFormatter
import app.dialog.LottieLoadingDialog
import app.dialog.VipAgreementDialog
import app.media2.AppContextHolder
import app.media2.ToastUtils2
import app.vip.AgreementClickSpan
import app.vip.PendingPurchaseSetter
import app.vip.PrivacyPolicyLink
import app.vip.ProductPurchaseAction
import app.vip.ProductPurchaseSetter
import app.vip.PurchaseInvoker
import app.vip.ServiceAgreementLink
import flowutils.toSafeFlow
import analytics.AnalyticsTracker
import ui.widget.IconImageSpan

/**
 * Holds no state of its own; everything it reads or writes lives on the activity passed in.
 */
internal class LifecycleCollectStarter(
    private val activity: VipPayActivity
) {
    /**
     * repeatOnLifecycle runs the block each time the lifecycle reaches CREATED, cancels it when
     * the lifecycle drops below that, and suspends until the lifecycle is destroyed.
     */
    suspend fun start() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // flowWithLifecycle uses its default STARTED state, so events only arrive while the
            // activity is at least started. If viewModel is null the chain yields null and nothing
            // is collected.
            activity.viewModel?.events
                ?.flowWithLifecycle(activity.lifecycle)
                ?.toSafeFlow()
                ?.collect { event ->
                    when (event) {
                        is PayEvent.DismissEvent -> {
                            val pageIndex = VipPayActivity.PAGE_INDEX
                            // The isShowing check keeps repeated dismiss events from showing the
                            // network error dialog twice; the bottom info panel is hidden either
                            // way.
                            if (!activity.netErrorDialog.value.isShowing()) activity.netErrorDialog.value.show()
                            activity.binding?.bottomInfo?.visibility = View.GONE
                        }

                        is PayEvent.ContinueDoPayEvent -> {
                            val product = event.sku
                            val index = VipPayActivity.PAGE_INDEX
                            // Both callbacks carry the same sku; PriceFormatter receives them as
                            // onLogin and onPay with the single_product_page source.
                            val action = ProductPurchaseAction(
                                owner = activity,
                                sku = product,
                            )
                            val setter = ProductPurchaseSetter(owner = activity, sku = product)
                            PriceFormatter.instance.withActivity(
                                activity = activity,
                                source = "single_product_page",
                                onLogin = action,
                                onPay = setter,
                            )
                        }

                        is PayEvent.EmptyEvent -> activity.finish()
                        is PayEvent.ShowAgreeDialogEvent -> {
                            // The last argument is whether bottomInfo is selected; a null binding
                            // logs false.
                            AnalyticsTracker.logPay(
                                "single_product_page",
                                activity.pageName,
                                event.skuDetail.sku.id,
                                activity.binding?.bottomInfo?.isSelected == true
                            )
                            // 弹出确认协议弹窗
                            VipAgreementDialog().apply {
                                arguments = Bundle()
                                // The confirm callback is built with both the activity and this
                                // dialog instance.
                                callback = SelectConfirmListener(this@LifecycleCollectStarter.activity, this)
                                detail = event.skuDetail
                            }.show(activity.supportFragmentManager, "VipAgreeDialog")
                        }

                        is PayEvent.ShowBottomInfoEvent -> {
                            val nextFee = event.nextFee
                            val pageIndex = VipPayActivity.PAGE_INDEX
                            activity.binding?.bottomInfo?.visibility = View.VISIBLE
                            // Only runs when the agreement TextView exists; otherwise the panel is
                            // shown with its old text.
                            activity.binding?.agreementText?.let { tv ->
                                val suffixService =
                                    "《" + activity.getString(R.string.user_agreement_tle) + "》"
                                val suffixPrivacy =
                                    "《" + activity.getString(R.string.privacy_policy) + "》"
                                // The format resource receives the fee, the duration and both
                                // bracketed titles, and the titles' positions are then found with
                                // indexOf, so the links follow wherever the localized string
                                // places them.
                                val renewServicePrefix = AppContextHolder.getString(
                                    R.string.vip_renew_service_prefix2,
                                    nextFee,
                                    event.duration,
                                    suffixService,
                                    suffixPrivacy
                                )
                                val span = SpannableString(renewServicePrefix)
                                // indexOf gives the first occurrence of each bracketed title.
                                val privacyStart = renewServicePrefix.indexOf(suffixPrivacy)
                                val serviceStart = renewServicePrefix.indexOf(suffixService)
                                // The link covers the whole bracketed title, brackets included: a
                                // title 6 characters long starting at 20 is linked over 20 to 26.
                                span.setSpan(
                                    PrivacyPolicyLink(activity),
                                    privacyStart,
                                    privacyStart + suffixPrivacy.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                span.setSpan(
                                    ServiceAgreementLink(activity),
                                    serviceStart,
                                    serviceStart + suffixService.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Covers only the final character of the text, from length - 1 to
                                // length.
                                span.setSpan(
                                    IconImageSpan(activity), renewServicePrefix.length - 1,
                                    renewServicePrefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // Starts and ends at length - 1, so this span covers no
                                // characters.
                                span.setSpan(
                                    AgreementClickSpan(),
                                    span.length - 1,
                                    span.length - 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // highlightColor colors the press highlight that
                                // LinkMovementMethod draws over a tapped link.
                                tv.highlightColor = ContextCompat.getColor(
                                    activity,
                                    R.color.select_message_item_bg
                                )
                                tv.text = span
                                // Without LinkMovementMethod the link spans would be drawn but
                                // taps would not reach them.
                                tv.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }

                        is PayEvent.ShowLoadingEvent -> {
                            if (event.isShow) {
                                // Reuses the dialog stored on the activity and creates and stores
                                // one only on the first show, so later hide events dismiss the
                                // same instance.
                                val loadingDialog = activity.loadingDialog
                                    ?: LottieLoadingDialog().apply {
                                        // The dialog is created with true under the isCancelable
                                        // key.
                                        arguments = Bundle().apply { putBoolean("isCancelable", true) }
                                    }.also { activity.loadingDialog = it }
                                // DialogFragment.show clears the dismissed state itself, so a dialog
                                // which was dismissed earlier can be shown again.
                                loadingDialog.show(activity.supportFragmentManager, "Loading")
                            } else {
                                // The null-safe call makes a hide before any show a no-op.
                                activity.loadingDialog?.dismiss()
                            }
                        }

                        is PayEvent.DoPayEvent -> {
                            val skuDetail = event.sku
                            val pageIndex = VipPayActivity.PAGE_INDEX
                            AnalyticsTracker.track("pay_click")
                            // Exit-dialog purchases report single_product_page as the page source;
                            // other purchases report the activity's page name.
                            val vipPageSource =
                                if (event.isExitDialog) "single_product_page" else activity.pageName
                            // Unlike the agreement dialog path, the first argument here is the
                            // event's page rather than a fixed name.
                            AnalyticsTracker.logPay(
                                event.page,
                                vipPageSource,
                                skuDetail.id,
                                event.isAgree
                            )
                            // Both callbacks receive the same sku, page and exit-dialog flag, so
                            // they act on one purchase.
                            val action = PendingPurchaseSetter(
                                activity = activity,
                                sku = skuDetail,
                                page = event.page,
                                flag = event.isExitDialog
                            )
                            val setter = PurchaseInvoker(
                                activity = activity,
                                sku = skuDetail,
                                page = event.page,
                                flag = event.isExitDialog
                            )
                            // The source tells exit-dialog purchases (vip_exit_dialog) apart from
                            // page purchases (single_product_page).
                            PriceFormatter.instance.withActivity(
                                activity = activity,
                                source = (if (event.isExitDialog) "vip_exit_dialog" else "single_product_page"),
                                onLogin = action,
                                onPay = setter,
                            )
                        }

                        is PayEvent.ShowExitDialogEvent -> {
                            val pageIndex = VipPayActivity.PAGE_INDEX
                        }

                        is PayEvent.OnRequestItemSuccessEvent -> {
                            val productText = event.productText
                            val pageIndex = VipPayActivity.PAGE_INDEX
                            activity.binding?.productText?.text = productText
                            activity.binding?.buttonText?.text = event.buttonText
                            val hint = event.buttonRightHint
                            // TextUtils.isEmpty treats null and "" alike; in either case rightHint
                            // keeps its earlier visibility and text.
                            if (!TextUtils.isEmpty(hint)) {
                                activity.binding?.rightHint?.visibility = View.VISIBLE
                                activity.binding?.rightHint?.text = hint
                            }
                            activity.binding?.payWaysLayout?.visibility =
                                if (event.isShowPayWays) View.VISIBLE else View.GONE
                            // Each successful item load resets the selection to monthly, which
                            // makes AgreeToggleClickListener send index 1 until the yearly option
                            // is selected.
                            activity.binding?.monthlyOption?.isSelected = true
                            activity.binding?.yearlyOption?.isSelected = false
                            // Stores whether the loaded item renews automatically on the activity
                            // for later reads.
                            activity.isAutoRenewal = event.isAutoRenewalItem
                        }

                        is PayEvent.ShowToastEvent -> {
                            val msg = event.msg
                            // The message is shown as a bottom toast unchanged.
                            ToastUtils2.showBottomToast(msg)
                        }
                    }
                }
        }
    }
}
