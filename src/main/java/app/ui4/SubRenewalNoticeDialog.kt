/*
 * Shows a product's auto-renewal notice each time the dialog starts. The text is built from the
 * price converted from cents, a renewal period and two bracketed agreement titles. Each title is
 * then turned into a tappable span. Both buttons only dismiss the dialog. Views are looked up by
 * id in onStart, and every use is null-tolerant, so a layout lacking an id just skips that part.
 */
package app.ui4

import android.app.Activity
import android.app.Dialog
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.subscribe.ui.CommonUtils
import app.subscribe.ui.ProtocolClickListener
import app.subscribe.ui.ServiceProtocolClickListener
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import java.math.BigDecimal
import java.math.RoundingMode

class SubRenewalNoticeDialog(context: Activity, val product: ProductEntity) :
    Dialog(context, R.style.SubDialogStyle) {

    var callback: (() -> Unit)? = null
    val subTitle = ""
    val footer = ""

    override fun onStart() {
        super.onStart()
        val tvRenewalNotice = findViewById<TextView>(R.id.sub_renewal_notice)
        val tvConfirm = findViewById<View>(R.id.sub_confirm)
        val tvCancel = findViewById<View>(R.id.sub_cancel)
        val productInfo = product

        // Price is stored in cents
        val price = BigDecimal(productInfo.sku.subscribePrice).divide(
            BigDecimal(100), 2, RoundingMode.DOWN
        )
        // Days of -1 or 0 leave the period empty; any other count uses the product's
        // renewalPeriod.
        val period = if (productInfo.sku.days == -1 || productInfo.sku.days == 0) {
            ""
        } else {
            productInfo.renewalPeriod
        }
        // The titles are wrapped in 《》 so the indexOf lookups below find them as whole bracketed
        // phrases.
        val vipService = "《${context.getString(R.string.string_protocol_vip_service)}》"
        val renewalAgree = "《${context.getString(R.string.string_protocol_renewal)}》"

        val noticeText = context.getString(
            R.string.str_member_notice_bottom,
            price,
            period,
            vipService,
            renewalAgree
        )

        val spannableString = CommonUtils.createSpannable(noticeText, "getString(...)", noticeText)
        // Span ranges start at the first occurrence of each title, so the formatted notice must
        // contain both.
        val indexOfRenewalAgree = noticeText.indexOf(renewalAgree)
        val indexOfProtocolService = noticeText.indexOf(vipService)
        spannableString.setSpan(
            ServiceProtocolClickListener(this),
            indexOfRenewalAgree,
            indexOfRenewalAgree + renewalAgree.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ProtocolClickListener(this, 0),
            indexOfProtocolService,
            indexOfProtocolService + vipService.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight keeps tapped links from showing a colored press background.
        tvRenewalNotice?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        tvRenewalNotice?.text = spannableString
        // LinkMovementMethod is what routes taps on the TextView to the spans set above.
        tvRenewalNotice?.movementMethod = LinkMovementMethod.getInstance()

        // Confirm and cancel behave the same way here: each only dismisses the dialog.
        tvConfirm?.setOnClickListener {
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }
}
