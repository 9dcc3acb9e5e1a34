/*
 * Shows a bind-account dialog whose title embeds a clickable protocol phrase, plus cancel and
 * confirm text views wired to click listeners. The title string is built from a format resource
 * with the protocol text inserted. The window gets 20dp of bottom padding once the content is set.
 */
package app.dialog4

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.media2.DensityUtil
import app.dialog.BaseDialog
import app.subscribe.ui.DispatchLambda
import app.subscribe.ui.PriceLabelBinding
import app.subscribe.ui.ProtocolClickListener3
import com.base.subscribe.R

class AccountBindDialog(context: Context, mListener: DispatchLambda) :
    BaseDialog(context, R.style.CustomDialog) {
    lateinit var binding: PriceLabelBinding
    /**
     * Keeps the DispatchLambda passed to the constructor for other code to use; onCreate does not
     * call it.
     */
    val listener = mListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PriceLabelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val protocolBind = context.getString(R.string.string_vip_instruction)
        val message =
            SpannableString(context.getString(R.string.str_account_bind_info_title, protocolBind))
        // The span covers the first occurrence of the protocol text in the formatted title.
        val startIndex = message.indexOf(protocolBind)
        message.setSpan(
            ProtocolClickListener3(this),
            startIndex,
            startIndex + protocolBind.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight color stops the span from flashing a colored background when it
        // is tapped.
        binding.titleText.highlightColor = ContextCompat.getColor(context,R.color.transparent)
        binding.titleText.text = message
        // Without LinkMovementMethod, click spans on the TextView's text do not receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        //取消登录
        binding.priceText.setOnClickListener(
            CancelClickListener(this, 0)
        )
        //跳转原账号登录
        binding.subtitleText.setOnClickListener(
            ConfirmClickListener(this, 0)
        )

        // window can be null, so the padding is applied only when it exists.
        val dialogWindow = window
        dialogWindow?.apply {
            decorView?.setPadding(0, 0, 0, DensityUtil.dpToPx(20f))
        }
    }
}
