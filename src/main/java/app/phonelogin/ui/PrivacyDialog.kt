/*
 * Shows a confirmation dialog that ignores outside touches and takes its texts, colors, sizes and
 * button backgrounds from the style resource PhoneLoginHelper.mConfirmDialogStyleRes. onCreate
 * sets the lazy binding as content and reads the PnDialog attributes once. It applies each
 * attribute only when present and wires both buttons. It then passes the same TypedArray to
 * applyStyle, which builds the clickable agreement sentence, and recycles the array only
 * afterwards. show refuses to display over a finishing or destroyed Activity.
 */
package app.phonelogin.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import app.dialog4.CancelClickListener
import app.dialog4.ConfirmClickListener

/**
 * 确认登录对话框
 */
internal class PrivacyDialog(
    context: Context,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.PnCustomDialog) {

    /**
     * Built on first access through VerifyDialogLambda and cast to PhoneTextBinding.
     * setContentView in onCreate is the first place that touches it.
     */
    val binding by lazy { VerifyDialogLambda(this, 0).invoke() as PhoneTextBinding }

    /**
     * Builds the agreement sentence with two tappable names. Each text falls back to a string
     * resource when its attribute is missing or blank. With a null TypedArray, every value uses
     * its default.
     */
    fun applyStyle(ta: TypedArray?) {
        val strPolicyText =
            ta?.getString(R.styleable.PnDialog_pn_privacy_policy_text) ?: context.getString(
                R.string.str_pl_privacy_policy
            )
        // The elvis above only covers a missing attribute; ifBlank also replaces one that is
        // present but empty or whitespace.
        val policyText =
            strPolicyText.ifBlank {
                context.getString(R.string.str_pl_privacy_policy)
            }
        val policyUrl = ta?.getString(R.styleable.PnDialog_pn_privacy_policy_url)
        val agreementUrl =
            ta?.getString(R.styleable.PnDialog_pn_user_agreement_url)

        val strAgreementText =
            ta?.getString(R.styleable.PnDialog_pn_user_agreement_text)
                ?: context.getString(R.string.str_pl_str_protocol)
        val agreementText =
            strAgreementText.ifBlank { context.getString(R.string.str_pl_str_protocol) }

        // The link color falls back to the color_2782FF resource both when the attribute is unset
        // and when there is no TypedArray.
        val prefixColor = if (ta != null) {
            ta.getColor(
                R.styleable.PnDialog_pn_deal_text_url_area_color,
                ContextCompat.getColor(
                    context,
                    R.color.color_2782FF
                )
            )
        } else {
            ContextCompat.getColor(context, R.color.color_2782FF)
        }

        // Wrapping the names in 《》 makes the searches below match the whole bracketed name. For
        // example, "Privacy" becomes "《Privacy》", which has length 9.
        val privacy = "《$policyText》"
        val protocol = "《$agreementText》"

        val strExplainContent = context.getString(
            R.string.str_pl_code_verify_user_info,
            privacy,
            protocol
        )
        val spannableString = SpannableString(strExplainContent)

        // indexOf returns the first occurrence. If the formatted string lacks a name, it returns
        // -1 and setSpan throws, which the try around applyStyle swallows. If both names are
        // identical, both spans land on the first occurrence.
        val firstIndex = strExplainContent.indexOf(privacy, 0)
        val secondIndex = strExplainContent.indexOf(protocol, 0)

        // Each span receives the link color, this dialog and the display name; what a tap does is
        // decided inside those span classes.
        val listenerFirst: ClickableSpan = ProtocolClickListener4(
            prefixColor, this, policyText
        )

        val listener: ClickableSpan = UserAgreementClickListener(
            prefixColor, this, agreementText
        )

        spannableString.setSpan(
            listenerFirst,
            firstIndex,
            firstIndex + privacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            listener,
            secondIndex,
            secondIndex + protocol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.protocolText.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight hides
        // the pressed-state background.
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolText.highlightColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        // If the style cannot be read, typedArray stays null and every optional attribute below is
        // skipped, so the layout's own values remain.
        val typedArray: TypedArray? = try {
            context.obtainStyledAttributes(
                PhoneLoginHelper.mConfirmDialogStyleRes,
                R.styleable.PnDialog
            )
        } catch (e: Exception) {
            null
        }

        val submitText = typedArray?.getString(R.styleable.PnDialog_pn_title_name)

        // Only a non-blank title replaces the layout text; the same rule applies to both button
        // labels.
        if (submitText.isNullOrBlank().not()) {
            binding.submitText.text = submitText
        }

        val submitTextColor = typedArray?.getColorStateList(R.styleable.PnDialog_pn_title_color)
        if (submitTextColor != null) {
            binding.submitText.setTextColor(submitTextColor)
        }

        val protocolTextColor =
            typedArray?.getColorStateList(R.styleable.PnDialog_pn_deal_text_custom_color)
        if (protocolTextColor != null) {
            binding.protocolText.setTextColor(protocolTextColor)
        }

        //协议区域字体
        val protocolTextSize = typedArray?.getDimension(
            R.styleable.PnDialog_pn_deal_text_size,
            PhoneLoginUtils.dpToPx(14f).toFloat()
        )?.toFloat()
        // getDimension already returns pixels, so the size is set in px units. Whenever a
        // TypedArray exists this value is non-null, so the 14dp default overrides the layout size
        // even when the attribute is unset.
        if (protocolTextSize != null) {
            binding.protocolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, protocolTextSize)
        }

        // The cancel attributes style subtitleText, and the confirm attributes further down style
        // titleText.
        val leftText = typedArray?.getString(R.styleable.PnDialog_pn_button_cancel_text)
        if (leftText.isNullOrBlank().not()) {
            binding.subtitleText.text = leftText
        }

        val leftTextSize =
            typedArray?.getDimension(
                R.styleable.PnDialog_pn_button_cancel_text_size,
                PhoneLoginUtils.dpToPx(16f).toFloat()
            )?.toFloat()
        // As with the protocol text, the 16dp default applies whenever a TypedArray exists.
        if (leftTextSize != null) {
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        }
        val leftTextColor =
            typedArray?.getColorStateList(R.styleable.PnDialog_pn_button_cancel_text_color)
        if (leftTextColor != null) {
            binding.subtitleText.setTextColor(leftTextColor)
        }
        val leftBtnStyle = typedArray?.getDrawable(R.styleable.PnDialog_pn_button_cancel_bg)
        if (leftBtnStyle != null) {
            binding.subtitleText.background = leftBtnStyle
        }

        val rightText = typedArray?.getString(R.styleable.PnDialog_pn_button_confirm_text)
        if (rightText.isNullOrBlank().not()) {
            binding.titleText.text = rightText
        }
        val rightTextSize =
            typedArray?.getDimension(
                R.styleable.PnDialog_pn_button_confirm_text_size,
                PhoneLoginUtils.dpToPx(16f).toFloat()
            )?.toFloat()
        if (rightTextSize != null) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        }
        val righTextColor =
            typedArray?.getColorStateList(R.styleable.PnDialog_pn_button_confirm_text_color)
        if (righTextColor != null) {
            binding.titleText.setTextColor(righTextColor)
        }
        val rightBtnStyle = typedArray?.getDrawable(R.styleable.PnDialog_pn_button_confirm_bg)
        if (rightBtnStyle != null) {
            binding.titleText.background = rightBtnStyle
        }

        // Both listeners receive this dialog and an integer argument; their behavior is defined in
        // those classes.
        binding.subtitleText.setOnClickListener(CancelClickListener(this, 6))
        binding.titleText.setOnClickListener(ConfirmClickListener(this, 4))

        // Any error while building the agreement text is swallowed, so the dialog still shows with
        // whatever protocol text was already set.
        try {
            applyStyle(typedArray)
        } catch (e: Exception) {
        }

        // Recycled only after applyStyle has finished reading from it, because a recycled
        // TypedArray must not be read.
        typedArray?.recycle()
    }

    override fun show() {
        val ctx = context
        // Returns silently for a finishing or destroyed Activity. BadTokenException covers a
        // window token that becomes invalid between this check and the call.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // ignore
        }
    }
}
