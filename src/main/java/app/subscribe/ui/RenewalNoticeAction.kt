/*
 * Formats the price, the product's renewal period and two bracketed protocol titles into one
 * footer sentence. It then finds each title in that sentence, makes it a clickable span and puts
 * the result in the dialog's action view.
 */
package app.subscribe.ui

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.dialog5.ProtocolDialog
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

// kind 0: fills the protocol text of a ProtocolDialog with the given price; otherwise dismisses an AutoRenewalNoticeDialog
class RenewalNoticeAction(private val dialog: Dialog, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val price = arg as String
                val protocolDialog = dialog as ProtocolDialog
                // Both titles are wrapped in 《》 before formatting, so the exact same strings can
                // be found in the finished sentence.
                val vip = "《" + protocolDialog.getStringById(R.string.string_protocol_vip_service) + "》"
                val renewal = "《" + protocolDialog.getStringById(R.string.string_protocol_renewal) + "》"
                val formatSubTips = protocolDialog.context.getString(
                    R.string.str_member_notice_bottom, price, protocolDialog.product.renewalPeriod, vip, renewal
                )
                val spannable = SpannableString(formatSubTips)
                // indexOf finds the first match. The format must contain each title; otherwise it
                // returns -1 and setSpan rejects the range.
                val begin = formatSubTips.indexOf(renewal)
                val vipBegin = formatSubTips.indexOf(vip)
                val vipSpan = VipServiceClickListener(protocolDialog, protocolDialog.subLinkColor)
                spannable.setSpan(ProtocolClickListener2(protocolDialog.subLinkColor, 1, protocolDialog), begin, begin + renewal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(vipSpan, vipBegin, vipBegin + vip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // protocol_text 布局
                protocolDialog.binding.actionView.highlightColor = ContextCompat.getColor(protocolDialog.context, R.color.transparent)
                protocolDialog.binding.actionView.text = spannable
                // Without LinkMovementMethod, the ClickableSpans in the TextView would not receive
                // taps.
                protocolDialog.binding.actionView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                (dialog as AutoRenewalNoticeDialog).dismiss()
            }
        }
    }
}
