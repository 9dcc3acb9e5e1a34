/*
 * Shows a full-width auto-renewal notice that only its confirm button can close. When the dialog
 * is created, it sets its binding as content and reads colors and drawables from the style in
 * themeStyle. Attributes missing from that style fall back to defaults. The values are then
 * applied to the root, title, message and confirm views.
 */
package com.base.subscribe.module.product.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import app.subscribe.ui.BindingInitializer
import app.subscribe.ui.DialogAutoRenewalNoticeBinding
import app.media2.setClickBlock
import com.base.subscribe.R

@Keep
class AutoRenewalNoticeDialog(context: Context) : Dialog(context, R.style.SubDialogStyle) {


    /**
     * Built on first access and cast to the notice binding type; it is first touched in onCreate.
     */
    val viewBinding by lazy { BindingInitializer(this, 2).invoke() as DialogAutoRenewalNoticeBinding }

    /**
     * Read only inside onCreate, so a different style must be assigned before the dialog is first
     * shown.
     */
    @StyleRes
    var themeStyle: Int = R.style.AutoRenewalNoticeDialog

    @ColorInt
    private var titleColor: Int = Color.BLACK

    @ColorInt
    private var contentColor: Int = Color.BLACK

    @ColorInt
    private var buttonTextColor: Int = Color.BLACK

    private var background: Drawable? = null
    private var buttonBackground: Drawable? = null

    private fun initThemeStyle() {
        val typeArray = context?.theme?.obtainStyledAttributes(
            themeStyle,
            R.styleable.AutoRenewalNoticeDialog
        )
        typeArray?.apply {
            background = getDrawable(R.styleable.AutoRenewalNoticeDialog_background)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.bg_white_radius_16)

            titleColor = getColor(R.styleable.AutoRenewalNoticeDialog_titleColor, Color.BLACK)
            contentColor = getColor(R.styleable.AutoRenewalNoticeDialog_contentColor, Color.BLACK)

            buttonBackground = getDrawable(R.styleable.AutoRenewalNoticeDialog_buttonBackground)
                ?: ColorDrawable(Color.BLUE)
            buttonTextColor = getColor(R.styleable.AutoRenewalNoticeDialog_buttonTextColor, Color.WHITE)
        }
        // Recycled after every attribute has been read; the array must not be used after this.
        typeArray?.recycle()
    }

    private fun setType() {
        viewBinding.root.background = background
        viewBinding.title.setTextColor(titleColor)
        viewBinding.msg.setTextColor(contentColor)
        viewBinding.confirm.background = buttonBackground
        viewBinding.confirm.setTextColor(buttonTextColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        // Must run before setType, which copies these fields onto the views. In the other order,
        // the views would get the initial black colors and null backgrounds.
        initThemeStyle()

        // Back presses and outside taps cannot close the dialog; only the confirm click set at the
        // end of onCreate dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        window?.apply {
            val param = attributes
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = param
        }
        setType()

        viewBinding.confirm.setClickBlock { dismiss() }


    }
}
