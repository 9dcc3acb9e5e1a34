/*
 * Shows a login page whose icons, texts, sizes and colours come from the styled attribute set
 * named by PhoneLoginHelper.mLoginPageRes, laid over the layout's defaults. onCreateView inflates
 * the layout and builds the binding by hand, onViewCreated then styles the views and wires the
 * clicks, and onDestroyView drops the binding. All helpers therefore reach views through the
 * nullable mBinding. The agreement line under the button works as a checkbox through its selected
 * state. It also carries two clickable spans that open the privacy and user agreement pages in a
 * web activity.
 */
package com.callaren.phonelogin.login

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.ClickListenerBase
import app.phonelogin.ui.FragHwLoginBinding
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.WarnDialog
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import login.ClosableDialog

class HwLoginFrag: Fragment(), Bean {

    @Keep
    companion object {
        /**
         * The callback is stored before the fragment is shown; with no argument it stays null and
         * a login tap then closes nothing.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(callback: ClosableDialog? = null): HwLoginFrag {
            val f = HwLoginFrag()
            f.setLoginCallback(callback)
            return f
        }

        /**
         * A static mirror of the back listener in initClick, taking the fragment explicitly; the
         * view is unused and a failure to reach the activity is ignored.
         */
        @JvmStatic
        fun onBackClick(frag: HwLoginFrag, v: View) {
            try {
                frag.requireActivity().finish()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun onLoginClick(frag: HwLoginFrag, v: View) = frag.parseClickLogin()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window,
     * such as a late dialog callback, sees null and does nothing.
     */
    private var mBinding: FragHwLoginBinding? = null
    /**
     * Set only through setLoginCallback and kept outside the fragment arguments, so a fragment
     * recreated by the system through its no-argument constructor starts with null.
     */
    private var mCallback: ClosableDialog? = null


    private fun initClick() {
        mBinding?.run {
            back.setOnClickListener {
                try {
                    requireActivity().finish()
                } catch (e: Exception) {
                }
            }
            llHwLogin.setOnClickListener {
                parseClickLogin()
            }
            tvLoginBottomInfo.setOnClickListener {
                // Each tap flips the selected state that parseClickLogin reads as acceptance of
                // the terms.
                mBinding?.tvLoginBottomInfo?.isSelected = !(mBinding?.tvLoginBottomInfo?.isSelected ?: false)
            }
        }
    }

    private fun initView() {
        val bind = this.mBinding ?: return
        // If the attributes cannot be obtained, ta is null and every step below keeps the layout's
        // own values, except the button logo.
        val ta: TypedArray? = try {
            requireContext()
                .obtainStyledAttributes(PhoneLoginHelper.mLoginPageRes,  R.styleable.HwLoginPage)
        } catch (e: Exception) {
            null
        }

        ta?.getDrawable(R.styleable.HwLoginPage_pn_back_icon)?.run {
            bind.back.setImageDrawable(this)
        }

        ta?.getDrawable(R.styleable.HwLoginPage_pn_page_logo)?.run {
            bind.ivAppLaunch.setImageDrawable(this)
        }

        val titleText = ta?.getString(R.styleable.HwLoginPage_pn_title_name)
        if (!titleText.isNullOrBlank()) {
            bind.tvPageName.text = titleText
        }

        ta?.getColorStateList(R.styleable.HwLoginPage_pn_title_color)?.run {
            bind.tvPageName.setTextColor(this)
        }

        // getDimension returns its default when the attribute is unset, so with a non-null ta the
        // title is set to 20dp even if the layout chose another size. The value is already in
        // pixels, hence COMPLEX_UNIT_PX; the same holds for the 16dp and 12dp sizes below.
        ta?.getDimension(R.styleable.HwLoginPage_pn_title_size, PhoneLoginUtils.dpToPx(20f).toFloat())?.run {
            bind.tvPageName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }

        val buttonText = ta?.getString(R.styleable.HwLoginPage_pn_button_text)
        if (!buttonText.isNullOrBlank()) {
            bind.tvBtnName.text = buttonText
        }

        ta?.getDimension(R.styleable.HwLoginPage_pn_button_text_size, PhoneLoginUtils.dpToPx(16f).toFloat())?.run {
            bind.tvBtnName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }

        ta?.getColorStateList(R.styleable.HwLoginPage_pn_button_text_color)?.run {
            bind.tvBtnName.setTextColor(this)
        }

        ta?.getDrawable(R.styleable.HwLoginPage_pn_button_bg)?.run {
            bind.llHwLogin.background = this
        }

        // Not guarded like the other steps, so a missing pn_button_logo or a null ta sets no
        // drawable on the icon.
        bind.ivLoginIcon.setImageDrawable(ta?.getDrawable(R.styleable.HwLoginPage_pn_button_logo))

        ta?.getDrawable(R.styleable.HwLoginPage_pn_sel_img_state)?.run {
            setCompoundDrawable(bind, this)
        }

        ta?.getDimension(R.styleable.HwLoginPage_pn_deal_text_size, PhoneLoginUtils.dpToPx(12f).toFloat())?.run {
            bind.tvLoginBottomInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }

        val customColor = ta?.getColorStateList(R.styleable.HwLoginPage_pn_deal_text_custom_color)
        if (customColor != null) {
            bind.tvLoginBottomInfo.setTextColor(customColor)
        }

        // If building the spans throws, the agreement line keeps the layout's text without links.
        try {
            parseUserAgree(bind, ta)
        } catch (e: Exception) {

        }
    }

    private fun parseClickLogin() {
        // Does nothing once the view has been destroyed.
        val info = mBinding?.tvLoginBottomInfo ?: return
        // The selected state of the agreement text means the user has accepted the terms. If it is
        // already accepted this calls close on the callback at once. Otherwise a warning dialog is
        // shown, and confirming it marks the terms accepted and calls close on the callback.
        if (info.isSelected) {
            mCallback?.close()
            return
        }
        try {
            val dialog = WarnDialog(requireContext())
            dialog.setOnWarnCallback {
                // Goes through mBinding again rather than the captured view, so a view destroyed
                // while the dialog was open is not touched.
                mBinding?.tvLoginBottomInfo?.isSelected = true
                mCallback?.close()
            }
            dialog.show()
        } catch (e: Exception) {

        }
    }

    private fun parseUserAgree(bind: FragHwLoginBinding, ta: TypedArray?) {
        // Fallback order: the attribute, then the string resource when the attribute is absent,
        // and the same resource again when the attribute is blank.
        var privacyPolicyText =
            ta?.getString(R.styleable.HwLoginPage_pn_privacy_policy_text) ?: getString(R.string.str_pl_privacy_policy)
        privacyPolicyText =
            privacyPolicyText.ifBlank { requireActivity().getString(R.string.str_pl_privacy_policy) }
        val privacyPolicyUrl = ta?.getString(R.styleable.HwLoginPage_pn_privacy_policy_url)
        val userAgreeUrl = ta?.getString(R.styleable.HwLoginPage_pn_user_agreement_url)
        var userAgreeText = ta?.getString(R.styleable.HwLoginPage_pn_user_agreement_text) ?: getString(R.string.str_pl_str_protocol)
        userAgreeText =
            userAgreeText.ifBlank { requireActivity().getString(R.string.str_pl_str_protocol) }
        // The link colour falls back to color_009EFF both when the attribute is unset and when ta
        // is null.
        val protocolColor = ta?.getColor(
            R.styleable.HwLoginPage_pn_deal_text_url_area_color,
            ContextCompat.getColor(requireContext(), R.color.color_009EFF)
        ) ?: ContextCompat.getColor(requireContext(), R.color.color_009EFF)

        // Wraps the title in 《 and 》, so "Privacy" becomes "《Privacy》"; the bracketed form is what
        // gets searched for and made clickable.
        val privacy = StringBuilder("《").apply {
            append(privacyPolicyText)
            append('》')
        }.toString()
        val protocol = StringBuilder("《").apply {
            append(userAgreeText)
            append('》')
        }.toString()
        // The format resource receives the privacy title first and the agreement title second, so
        // span positions are found by searching the result rather than assumed.
        val info = requireActivity().getString(R.string.str_pl_code_verify_user_info,
            privacy, protocol)
        val content = SpannableString(info)

        // indexOf finds the first match. For a formatted text "Agree 《A》 and 《B》", index1 is 6 and
        // the span covers 6 to 9. Equal titles would put both spans on the same range. A title
        // missing from the text gives -1, and setSpan then throws, which the caller catches.
        val index1 = info.indexOf(privacy)
        val index2 = info.indexOf(protocol)
        val privacySpan = object : ClickListenerBase(protocolColor) {
            override fun onClick(widget: View) {
                try {
                    clickPrivacy(privacyPolicyText, privacyPolicyUrl)
                } catch (e: Exception) {

                }
            }
        }
        val protocolSpan = object : ClickListenerBase(protocolColor) {
            override fun onClick(widget: View) {
                try {
                    clickProtocol(userAgreeText, userAgreeUrl)
                } catch (e: Exception) {
                }
            }
        }
        content.setSpan(privacySpan, index1, index1 + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(protocolSpan, index2, index2 + protocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        bind.tvLoginBottomInfo.run {
            text = content
            // LinkMovementMethod is needed for the spans' onClick to fire on touch; the
            // transparent highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setCompoundDrawable(bind: FragHwLoginBinding, selStateDrawable: Drawable) {
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // intrinsic size.
        selStateDrawable.setBounds(0, 0, selStateDrawable.intrinsicWidth, selStateDrawable.intrinsicHeight)
        bind.tvLoginBottomInfo.setCompoundDrawables(selStateDrawable, null, null, null)
    }

    fun clickPrivacy(text: String, privacyPolicyUrl: String?) {
        val bundle = Bundle()

        bundle.apply {
            // A null or blank URL from the attributes falls back to the privacy URL in
            // PhoneLoginHelper.mProtocolParams; the page title is the unbracketed text.
            putString("url", privacyPolicyUrl.takeUnless { it.isNullOrBlank() }
                ?: PhoneLoginHelper.mProtocolParams.privacyProtocolUrl)
            putString("title", text)
        }.run {
            startWebClientActivity(this)
        }
    }

    /**
     * Same as clickPrivacy, but the fallback is the user agreement URL from
     * PhoneLoginHelper.mProtocolParams.
     */
    fun clickProtocol(text: String, userAgreeUrl: String?) {
        val bundle = Bundle()
        bundle.apply {
            putString("url", userAgreeUrl.takeUnless { it.isNullOrBlank() }
                ?: PhoneLoginHelper.mProtocolParams.userProtocolUrl)
            putString("title", text)
        }.run {
            startWebClientActivity(this)
        }
    }

    fun setLoginCallback(callback: ClosableDialog?) {
        mCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.frag_hw_login, container, false)

        // A missing child view fails with the name of its resource id
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup throws if its id is missing from frag_hw_login, so a layout change fails
        // here rather than later in initView.
        val LlHwLogin = requireChild<LinearLayout>(R.id.LlHwLogin)
        val back = requireChild<AppCompatImageView>(R.id.back)
        val ivAppLaunch = requireChild<AppCompatImageView>(R.id.ivAppLaunch)
        val ivLoginIcon = requireChild<AppCompatImageView>(R.id.ivLoginIcon)
        // The toolbar is only checked for presence
        requireChild<ConstraintLayout>(R.id.toolbar)
        val tvBtnName = requireChild<AppCompatTextView>(R.id.tvBtnName)
        val tvLoginBottomInfo = requireChild<AppCompatTextView>(R.id.tvLoginBottomInfo)
        val tvPageName = requireChild<AppCompatTextView>(R.id.tvPageName)

        // The root must be a ConstraintLayout, or this cast throws.
        mBinding = FragHwLoginBinding(
            root as ConstraintLayout,
            LlHwLogin,
            back,
            ivAppLaunch,
            ivLoginIcon,
            tvBtnName,
            tvLoginBottomInfo,
            tvPageName
        )
        return root
    }

    override fun onDestroyView() {
        // Cleared so that no view references outlive the destroyed hierarchy; helpers then see
        // null and return early.
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps depend on the binding that onCreateView has just set.
        initView()
        initClick()
    }

    private fun startWebClientActivity(bundle: Bundle) {
        val resultCode = PhoneLoginWebClientActivity.DEFAULT_CODE
        // The bundle carries the "url" and "title" keys filled by clickPrivacy or clickProtocol.
        PhoneLoginUtils.openWebActivity(requireActivity(), bundle)
    }
}
