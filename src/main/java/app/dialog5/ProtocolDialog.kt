/*
 * A bottom-anchored, non-cancelable dialog that shows a subscription notice for one product. Its
 * close icon, background, colours and button look come from the theme style in dialogStyle, read
 * once in onCreate with built-in fallbacks. The bottom notice text depends on the product: a
 * subscription with a nonzero subscribePrice asks PaySdkManager for the renewal price and flag,
 * and every other case uses the "forever" wording. In each branch the bracketed service name
 * inside that text becomes a link span coloured with subLinkColor.
 */
package app.dialog5

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.subscribe.ui.CardBinding
import app.subscribe.ui.PrivacyClickListener
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity

/**
 * @描述 会员开通弹窗
 */
class ProtocolDialog @JvmOverloads constructor(
    context: Context,
    val product: ProductEntity,
    private val onConfirm: (() -> Unit)?
) : Dialog(context, R.style.SubDialogStyle) {

    /**
     * Inflated on first access, which normally happens in onCreate through setContentView.
     */
    val binding by lazy { CardBinding.inflate(layoutInflater) }
    private var closeIcon: Drawable? = null
    private var background: Drawable? = null
    private var buttonBackground: Drawable? = null
    private var titleColor: Int = Color.BLACK
    /**
     * Public, but onCreate overwrites it from the style (or the same default), so a value set
     * before show is replaced.
     */
    var subLinkColor: Int = Color.parseColor("#FF0660FC")
    private var subProtocolTextColor: Int = Color.parseColor("#FF7E7975")
    private var buttonTextColor: Int = Color.BLACK
    /**
     * Read only in onCreate, so a different style must be assigned before the dialog is first
     * shown.
     */
    var dialogStyle = R.style.MemberNoticeDialog
    /**
     * Both protocol strings are filled from the style in onCreate and stay empty when the
     * attribute is missing.
     */
    var vipServiceProtocol: String = ""
    var vipRenewalProtocol: String = ""

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Every attribute below has a fallback, so a style that defines none of them still gives a
        // complete dialog.
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            dialogStyle,
            R.styleable.ProtocolDialogTheme
        )

        closeIcon =
            attributes.getDrawable(R.styleable.ProtocolDialogTheme_closeIcon) ?: AppCompatResources.getDrawable(
                context,
                R.drawable.ic_dialog_close
            )
        background = attributes.getDrawable(R.styleable.ProtocolDialogTheme_background)
            ?: AppCompatResources.getDrawable(context, R.drawable.bg_white_radius_16)
        titleColor = attributes.getColor(R.styleable.ProtocolDialogTheme_titleColor, Color.BLACK)
        subLinkColor = attributes.getColor(
            R.styleable.ProtocolDialogTheme_subLinkSpanColor,
            Color.parseColor("#FF0660FC")
        )
        subProtocolTextColor = attributes.getColor(
            R.styleable.ProtocolDialogTheme_subProtocolTextColor,
            Color.parseColor("#FF7E7975")
        )
        buttonBackground = attributes.getDrawable(R.styleable.ProtocolDialogTheme_buttonBackground)
            ?: ColorDrawable(Color.WHITE)
        buttonTextColor =
            attributes.getColor(R.styleable.ProtocolDialogTheme_buttonTextColor, Color.BLACK)
        vipServiceProtocol =
            attributes.getString(R.styleable.ProtocolDialogTheme_vipServiceProtocol) ?: ""
        vipRenewalProtocol =
            attributes.getString(R.styleable.ProtocolDialogTheme_vipRenewalProtocol) ?: ""

        // Recycled only after the last read; the TypedArray must not be used after this.
        attributes.recycle()
        // With both flags off, back presses and outside taps do not close the dialog; only the
        // close icon or code can.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setWindowAnimations(R.style.show_bottom_in_out)
            // Width is set to MATCH_PARENT and the params are assigned back to the window so the
            // change takes effect.
            this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes = this
            }
        }

        binding.contentLayout.background = background
        binding.iconView.setImageDrawable(closeIcon)
        binding.titleView.setTextColor(titleColor)
        binding.actionView.setTextColor(subProtocolTextColor)
        binding.subtitleView.background = buttonBackground
        binding.subtitleView.setTextColor(buttonTextColor)

        binding.iconView.setOnClickListener { dismiss() }
        // Confirm only runs onConfirm and does not dismiss; closing after confirm is left to the
        // caller.
        binding.subtitleView.setOnClickListener {
            onConfirm?.invoke()
        }


        // Example: a subscription product with subscribePrice 0 skips the price lookup and gets
        // the "forever" text, as does any non-subscription product.
        if (product.isSubProduct && product.sku.subscribePrice != 0L) {
            // The callback decides the wording: subAutoFlag true shows displayPrice in the text,
            // false falls back to the "forever" text.
            PaySdkManager.getAutoSubPrice(product.sku, onGotSubPrice = { subAutoFlag, displayPrice ->
                if (subAutoFlag) {
                    // The name is wrapped in 《》 so indexOf finds exactly the inserted placeholder;
                    // e.g. if the text is "Agree 《Terms》", servicePos is 6 and the span covers 6
                    // to 13. The format string must contain the placeholder, or indexOf gives -1
                    // and setSpan rejects the range.
                    val service = "《${getStringById(R.string.string_protocol_vip_service)}》"
                    val textOrg =
                        context.getString(R.string.str_member_notice_bottom, displayPrice, service)
                    val spannableString = SpannableString(textOrg)
                    val servicePos = textOrg.indexOf(service)
                    spannableString.setSpan(
                        PrivacyClickListener(this, subLinkColor),
                        servicePos,
                        servicePos + service.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // A transparent highlight stops the tapped link from being tinted, and
                    // LinkMovementMethod lets the text view pass taps to the span.
                    binding.actionView.highlightColor =
                        ContextCompat.getColor(context, R.color.transparent)
                    binding.actionView.text = spannableString
                    binding.actionView.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    val service = "《${getStringById(R.string.string_protocol_vip_service)}》"
                    val textOrg = context.getString(R.string.str_member_notice_bottom_forever, service)
                    val spannableString = SpannableString(textOrg)
                    val servicePos = textOrg.indexOf(service)
                    spannableString.setSpan(
                        PrivacyClickListener(this, subLinkColor),
                        servicePos,
                        servicePos + service.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.actionView.highlightColor =
                        ContextCompat.getColor(context, R.color.transparent)
                    binding.actionView.text = spannableString
                    binding.actionView.movementMethod = LinkMovementMethod.getInstance()
                }
            })
        } else {
            // Same span setup as the non-auto branch above, used without any price lookup.
            val service = "《${getStringById(R.string.string_protocol_vip_service)}》"
            val textOrg = context.getString(R.string.str_member_notice_bottom_forever, service)
            val spannableString = SpannableString(textOrg)
            val servicePos = textOrg.indexOf(service)
            spannableString.setSpan(
                PrivacyClickListener(this, subLinkColor),
                servicePos,
                servicePos + service.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.actionView.highlightColor =
                ContextCompat.getColor(context, R.color.transparent)
            binding.actionView.text = spannableString
            binding.actionView.movementMethod = LinkMovementMethod.getInstance()
        }


    }

    /**
     * Shortcut for context.getString, used to build the bracketed service name.
     */
    fun getStringById(@StringRes id: Int): String {
        return context.getString(id)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
