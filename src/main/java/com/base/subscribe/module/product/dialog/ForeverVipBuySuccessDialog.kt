/*
 * Shows a success dialog that cannot be cancelled. It is centered, has a looping Lottie animation
 * and a styled button, and clicking the button dismisses it and then runs a callback. onCreate
 * reads the colors, button drawable and animation asset from the style in themeStyle.
 * onCreateDialog then builds the dialog and applies those values in initViews, so themeStyle must
 * be set before the fragment is created. showDialog stores the callback and shows the fragment
 * only if state is not saved and it is not already showing.
 */
package com.base.subscribe.module.product.dialog

import android.app.Dialog
import android.view.View
import app.subscribe.ui2.MultiClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.base.subscribe.R
import app.phonelogin.ui.PhoneLoginUtils

@Keep
class ForeverVipBuySuccessDialog : DialogFragment() {

    /**
     * Set only by showDialog and run after dismissal; stays null if the fragment is shown another
     * way.
     */
    private var mListener: (() -> Unit)? = null

    /**
     * Read once by initThemeStyle during onCreate, so changing it later does not restyle this
     * instance.
     */
    var themeStyle: Int = R.style.SubSuccessDialog

    @Keep
    companion object {
        private const val DEFAULT_BUTTON_LOTTIE = "lottie_vip_bug_success.json"

        /**
         * Dismisses first and then runs the listener, so the callback runs with the dialog already
         * closing.
         */
        fun onSuccessButtonClick(dialog: ForeverVipBuySuccessDialog, v: View) {
            dialog.dismiss()
            dialog.mListener?.invoke()
        }
        /**
         * Creates a [ForeverVipBuySuccessDialog] with an empty arguments bundle.
         */
        fun newInstance(): ForeverVipBuySuccessDialog {
            val bundle = Bundle()
            val foreverVipSuccessDialog = ForeverVipBuySuccessDialog()
            foreverVipSuccessDialog.arguments = bundle
            return foreverVipSuccessDialog
        }
    }
    private fun initMyDialog(dialog: Dialog?) {
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // DialogFragment re-applies its own cancelable flag to the dialog, so the dialog-level
            // calls alone would not keep it non-cancelable.
            this@ForeverVipBuySuccessDialog.isCancelable = false
            setContentView(R.layout.dialog_forever_vip_buy_sunccess_layout)
            // Needs the content view set just above and the values already filled in by
            // initThemeStyle.
            initViews(this)
            window?.setDimAmount(0.6f)
            window?.setGravity(Gravity.CENTER)
            window?.setStatusBarColor(Color.TRANSPARENT)
            // Adds 100 dp of padding below the content inside the window.
            window?.decorView?.setPadding(0,0,0,PhoneLoginUtils.dp2px(100))
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Assigning the attributes back is what applies the new width and height to the
                // window.
                window?.attributes = this
            }
            window?.setWindowAnimations(R.style.show_bottom_in_out)
        }
    }

    private var lottieRes: String = DEFAULT_BUTTON_LOTTIE
    private var titleColor: Int = Color.BLACK
    private var buttonBackground: Drawable? = null
    private var buttonTextColor: Int = Color.BLACK
    private fun initThemeStyle() {
        val typeArray = context?.theme?.obtainStyledAttributes(
            themeStyle, R.styleable.SubSuccessDialog
        )

        typeArray?.run {
            lottieRes =
                getString(R.styleable.SubSuccessDialog_lottieRes) ?: DEFAULT_BUTTON_LOTTIE
            // A blank or whitespace-only attribute falls back to the default asset, the same as a
            // missing one.
            if (lottieRes.isBlank()) {
                lottieRes = DEFAULT_BUTTON_LOTTIE
            }
            titleColor = getColor(R.styleable.SubSuccessDialog_titleColor, Color.BLACK)
            // A missing background becomes solid blue; button text defaults to white, while the
            // title defaults to black.
            buttonBackground =
                getDrawable(R.styleable.SubSuccessDialog_buttonBackground) ?: ColorDrawable(
                    Color.BLUE
                )
            buttonTextColor = getColor(R.styleable.SubSuccessDialog_buttonTextColor, Color.WHITE)
        }

        // Recycled after reading; the TypedArray must not be used past this point.
        typeArray?.recycle()
    }

    private fun initViews(dialog: Dialog) {
        dialog.run {
            val title = findViewById<AppCompatTextView>(R.id.hello_auto_vip_buy_success_tv_title)
            title.setTextColor(titleColor)
            val successButton = findViewById<AppCompatTextView>(R.id.hello_forever_vip_buy_success_bt)
            successButton.setTextColor(buttonTextColor)
            successButton.background = buttonBackground
            successButton.setOnClickListener(MultiClickListener(this@ForeverVipBuySuccessDialog, 1))
            findViewById<LottieAnimationView>(R.id.foreverVipSuccessLottie).run {
                setAnimation(lottieRes)
                // Loops until the view is torn down.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is here rather than in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.SubDialogStyle)
        initThemeStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            initMyDialog(this)
        }
    }

    fun showDialog(manager: FragmentManager, listener: () -> Unit) {
        // A fragment commit after state is saved would throw, so the show is silently skipped and
        // the listener is not stored.
        if (manager.isStateSaved) {
            return
        }
        // Prevents a second show; the listener from the earlier call is kept.
        if (isShowing()) {
            return
        }
        mListener = listener
        show(manager, "ForeverVipBuySuccessDialog")
    }


    private fun isShowing(): Boolean {
        if (dialog?.isShowing == true) {
            return true
        }
        return false
    }
}
