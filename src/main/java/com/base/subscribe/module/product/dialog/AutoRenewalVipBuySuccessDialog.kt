/*
 * Shows a success dialog that cannot be cancelled after an auto-renewal VIP purchase. It contains
 * the VIP expiry date, a looping Lottie animation, a confirm button and a link to the system
 * notification settings. onCreate sets the base style and reads themed colors, drawables and the
 * animation asset from themeStyle. onCreateDialog then builds the window and views from those
 * values. showDialog stores a listener that onDismissClick runs after dismissing. onResume hides
 * the settings link whenever notifications are already enabled.
 */
package com.base.subscribe.module.product.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui3.OnClickDispatcher
import app.subscribe.ui.DateFormatCache.formatDate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.base.subscribe.R
import com.base.subscribe.UserManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.WindowManager

@Keep
class AutoRenewalVipBuySuccessDialog : DialogFragment() {

    /**
     * Stored by showDialog and run right after dismissal in onDismissClick; it stays null if the
     * fragment is shown without going through showDialog.
     */
    private var mListener: (() -> Unit)? = null
    private var mTvGoOpened: AppCompatTextView? = null
    /**
     * Set when the settings link opens system settings, and cleared in onResume once notifications
     * are found enabled.
     */
    private var mIsGoSettingClick = false

    @StyleRes
    var themeStyle: Int = R.style.SubSuccessDialog

    private var lottieRes: String = DEFAULT_BUTTON_LOTTIE

    @ColorInt
    private var titleColor: Int = Color.BLACK

    @ColorInt
    private var contentColor: Int = Color.BLACK

    @ColorInt
    private var openTextColor: Int = Color.BLACK

    @ColorInt
    private var buttonTextColor: Int = Color.BLACK

    private var openDrawable: Drawable? = null
    private var buttonBackground: Drawable? = null

    private fun initThemeStyle() {
        val typeArray = context?.theme?.obtainStyledAttributes(
            themeStyle,
            R.styleable.SubSuccessDialog
        )
        typeArray?.apply {
            // A missing attribute and a blank one both fall back to the default asset name.
            lottieRes = getString(R.styleable.SubSuccessDialog_lottieRes) ?: DEFAULT_BUTTON_LOTTIE
            if (lottieRes.isBlank()) {
                lottieRes = DEFAULT_BUTTON_LOTTIE
            }

            titleColor = getColor(R.styleable.SubSuccessDialog_titleColor, Color.BLACK);
            contentColor = getColor(R.styleable.SubSuccessDialog_contentColor, Color.BLACK);
            openTextColor = getColor(R.styleable.SubSuccessDialog_openTextColor, Color.BLACK);

            openDrawable = getDrawable(R.styleable.SubSuccessDialog_openDrawable)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.ic_arrow_right)

            buttonBackground = getDrawable(R.styleable.SubSuccessDialog_buttonBackground)
                ?: ColorDrawable(Color.BLUE)
            buttonTextColor = getColor(R.styleable.SubSuccessDialog_buttonTextColor, Color.WHITE)

        }
        typeArray?.recycle()
    }


    private fun initMyDialog(dialog: Dialog?) {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The fragment's own flag is also set, because DialogFragment later copies that flag
            // onto the dialog and would otherwise make it cancelable again.
            this@AutoRenewalVipBuySuccessDialog.setCancelable(false)
            setContentView(R.layout.dialog_auto_vip_buy_sunccess_layout)
            initViews(this)
            window?.setDimAmount(0.6f)
            window?.setGravity(Gravity.CENTER)
            window?.setStatusBarColor(Color.TRANSPARENT)
            // A 100dp bottom padding on the decor view lifts the centered content above the middle
            // of the screen.
            window?.decorView?.setPadding(0, 0, 0, PhoneLoginUtils.dp2px(100))
            val params = window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = params
            window?.setWindowAnimations(R.style.show_bottom_in_out)
        }
    }


    private fun initViews(dialog: Dialog) {
        dialog.findViewById<AppCompatTextView>(R.id.hello_auto_vip_buy_success_bt).apply {
            setTextColor(buttonTextColor)
            background = buttonBackground
            setOnClickListener(ClickDispatcher(this@AutoRenewalVipBuySuccessDialog, 2))
        }
        val tvInfo = dialog.findViewById<AppCompatTextView>(R.id.hello_auto_vip_buy_success_tv_info)
        // The VIP expiry timestamp is formatted as yyyy-MM-dd text and substituted into the info
        // string resource.
        val expire = formatDate(UserManager.vipExpireTimeTimestamp(), "yyyy-MM-dd")
        val info = context?.resources?.getString(R.string.str_auto_vip_buy_success_info, expire)
        tvInfo.text = info
        tvInfo.setTextColor(contentColor)
        mTvGoOpened = dialog.findViewById(R.id.auto_vip_buy_success_tv_go_opened)
        mTvGoOpened?.setTextColor(openTextColor)
        mTvGoOpened?.setCompoundDrawablesWithIntrinsicBounds(null, null, openDrawable, null)
        mTvGoOpened?.setOnClickListener(OnClickDispatcher(this, 1))
        dialog.findViewById<LottieAnimationView>(R.id.autoVipBuySuccessLottie).apply {
            setAnimation(lottieRes)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SubDialogStyle)
        // onCreate runs before onCreateDialog, so these themed values are ready when initMyDialog
        // and initViews apply them.
        initThemeStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initMyDialog(dialog)
        return dialog
    }

    override fun onResume() {
        super.onResume()

        context?.let {
            val isEnable = NotificationManagerCompat.from(it).areNotificationsEnabled()
            // Checked on every resume, so the link disappears after the user enables notifications
            // in settings and returns.
            mTvGoOpened?.visibility = if (isEnable) View.GONE else View.VISIBLE
            if (mIsGoSettingClick && isEnable) {
                mIsGoSettingClick = false
            }
        }
    }

    fun showDialog(manager: FragmentManager, listener: () -> Unit) {
        // Showing after the host has saved its state would commit a fragment transaction too late,
        // so the call is dropped. A call while the dialog is already visible is also ignored, and
        // in both cases the stored listener is not replaced.
        if (manager.isStateSaved)
            return

        if (isShowing())
            return

        mListener = listener
        show(manager, "ForeverVipBuySuccessDialog")
    }

    private fun isShowing(): Boolean = dialog?.isShowing == true

    @Keep
    companion object {
        private const val DEFAULT_BUTTON_LOTTIE = "lottie_vip_bug_success.json"

        fun onDismissClick(dialog: AutoRenewalVipBuySuccessDialog, v: View) {
            // Dismisses first, then runs the listener stored by showDialog.
            dialog.dismiss()
            dialog.mListener?.invoke()
        }

        fun openSystemSettings(dialog: AutoRenewalVipBuySuccessDialog, v: View) {
            // The flag is recorded before leaving the app, and onResume clears it once
            // notifications come back enabled.
            dialog.mIsGoSettingClick = true
            PhoneLoginUtils.openNotificationSettings(v.context)
        }

        /**
         * Returns a new dialog with an empty arguments bundle; themeStyle keeps its default unless
         * the caller changes it before showing.
         */
        fun newInstance(): AutoRenewalVipBuySuccessDialog {
            val args = Bundle()
            return AutoRenewalVipBuySuccessDialog().apply {
                arguments = args
            }
        }
    }
}
