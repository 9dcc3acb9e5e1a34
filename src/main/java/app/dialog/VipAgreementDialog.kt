/*
 * Shows a bottom-docked, non-cancelable subscription agreement dialog whose message depends on the
 * SKU in detail. The message is formatted from string resources with the agreement titles wrapped
 * in 《》, and those titles become clickable spans. The close icon dismisses, and the confirm text
 * calls callback.onAgree() before dismissing. openAgreement opens the service agreement URL in
 * WebPageScreen from the dialog's activity.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.device.CardViewHelper
import app.media2.ResourceUtils
import app.media2.bindClick
import app.profile.WebPageScreen
import com.rentetix.translator.domain.model.sub.SkuDetail
import com.rentetix.translator.R

class VipAgreementDialog : DialogFragment() {

    /**
     * Both fields must be set before the dialog is created; they are plain fields, so a recreated
     * fragment has neither, and a null detail leaves the message view with its layout text.
     */
    var detail: SkuDetail? = null
    var callback: Callback2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_BottomPop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        dlg?.run {
            // Both cancel paths are off, so the close icon and the confirm text are the only ways
            // to leave.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_bill_agreement)
            window?.setDimAmount(0.6f)
            window?.setGravity(Gravity.BOTTOM)
            // The live attributes are edited for full width and the docked animation, then
            // assigned back so the window applies them.
            window?.attributes?.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.windowAnimations = R.style.Animation_DockedPop
            }?.also { window?.attributes = it }

            val imageViewClose = findViewById<AppCompatImageView>(R.id.vip_agree_title_iv_close)
            imageViewClose.bindClick(DismissClickAction(this@VipAgreementDialog))

            val textViewDesc = findViewById<AppCompatTextView>(R.id.vip_agree_tv_msg)
            // A local copy is taken so the rest of the block works with one non-null value.
            if (detail != null) {
                val detail = detail!!

                // Auto-renewal items get a message with price, renewal period and two linked
                // agreement titles; other items get a centered message with one linked title.
                if (detail.isAutoRenewalItem()) {
                    val centsToYuan = detail.sku.subscribePrice
                    val price = CardViewHelper.centsToYuan(centsToYuan.toString())
                    val period = detail.renewalPeriod
                    val serviceText = "《${getString(R.string.vip_service_agreement)}》"
                    val agreementText = "《${getString(R.string.vip_auto_renewal_agreement)}》"
                    val message = ResourceUtils.formatString(
                        R.string.vip_subscribe_error_hint_auto,
                        price,
                        period,
                        serviceText,
                        agreementText
                    )

                    val contentSpannable = SpannableString(message)
                    // indexOf finds where each bracketed title landed after formatting, and each
                    // span covers that title's full length. The format string must contain both
                    // titles, because indexOf returns -1 for a missing one and setSpan rejects a
                    // negative start.
                    val agreementSrart = message.indexOf(agreementText)
                    val agreementEnd = message.indexOf(serviceText)
                    contentSpannable.setSpan(
                        WebLinkClickListener(this@VipAgreementDialog),
                        agreementSrart,
                        agreementSrart + agreementText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    contentSpannable.setSpan(
                        ConfirmClickListener(this@VipAgreementDialog),
                        agreementEnd,
                        agreementEnd + serviceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A transparent highlight keeps the link text from showing a colored
                    // background when tapped.
                    textViewDesc.highlightColor = ContextCompat.getColor(
                        textViewDesc.context,
                        R.color.transparent
                    )
                    textViewDesc.text = contentSpannable
                    // LinkMovementMethod makes the text view pass taps on to the spans in the
                    // text.
                    textViewDesc.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Here only the service agreement title is located and linked.
                    val agreementText = "《${getString(R.string.vip_service_agreement)}》"
                    val message = ResourceUtils.formatString(
                        R.string.vip_agreement_content,
                        agreementText
                    )

                    val contentSpannable = SpannableString(message)
                    val agreementSrart = message.indexOf(agreementText)
                    contentSpannable.setSpan(
                        RetryClickListener(this@VipAgreementDialog),
                        agreementSrart,
                        agreementSrart + agreementText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textViewDesc.gravity = Gravity.CENTER
                    textViewDesc.highlightColor = ContextCompat.getColor(
                        textViewDesc.context,
                        R.color.transparent
                    )

                    textViewDesc.text = contentSpannable
                    textViewDesc.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            val textViewConfirm = findViewById<AppCompatTextView>(R.id.vip_agree_title_tv_sub)
            // The dialog passed here is the one just built, so confirm dismisses this window after
            // notifying the callback.
            textViewConfirm.bindClick(ConfirmClickAction(this@VipAgreementDialog, this))
        }
        return dlg
    }

    interface Callback2 {
        fun onAgree()
    }

    companion object {
        /**
         * The activity is reached through the fragment; when the fragment is detached, activity is
         * null and nothing is launched.
         */
        fun openAgreement(dialog: VipAgreementDialog) {
            val args = Bundle()
            args.putString("url", dialog.resources.getString(R.string.user_agreement_url))
            args.putString("title", dialog.getString(R.string.vip_service_agreement))
            dialog.activity?.apply {
                WebPageScreen.WebPageLauncher.start(this, args)
            }
        }
    }
}
