/*
 * Shows a page offering alternative login buttons, plus an agreement checkbox and a tappable
 * privacy and user-agreement sentence, all styled from the style resource held in
 * PhoneLoginHelper. onCreateView inflates the binding. onViewCreated then runs initView to set up
 * back handling and button visibility and clicks, applies styled attributes, builds the agreement
 * text with applyPrivacyText, and ends with initPrivacyState. The checkbox state lives in
 * smsPrivacyChecked and is mirrored into the shared smsPrivacyState. Button clicks report
 * "sms_login" to mPlCallback, except that a Huawei click with the box unchecked may open a
 * PrivacyDialog instead.
 */
package com.callaren.phonelogin.page.fragment

import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.PhoneLoginBinding
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.PrivacyClickListener2
import app.phonelogin.ui.PrivacyDialog
import app.phonelogin.ui.ProtocolClickListener3
import app.phonelogin.ui.FragmentBackCallback
import app.phonelogin.ui.VerifyDialogLambda

import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.callaren.phonelogin.PhoneLoginHelper.mAliBtnPair
import com.callaren.phonelogin.PhoneLoginHelper.mHonorBtnPair
import com.callaren.phonelogin.PhoneLoginHelper.mHuaweiBtnPair
import com.callaren.phonelogin.PhoneLoginHelper.mPhoneStyleRes
import com.callaren.phonelogin.PhoneLoginHelper.mPlCallback
import com.callaren.phonelogin.PhoneLoginHelper.mProtocolParams
import com.callaren.phonelogin.PhoneLoginHelper.mShowPrivateDialogForHuawei
import com.callaren.phonelogin.PhoneLoginHelper.mWeiXinBtnPair
import com.callaren.phonelogin.PhoneLoginHelper.smsPrivacyState
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean

import kotlin.jvm.internal.Ref

class PlNoSmsFrag : Fragment(), Bean {
    /**
     * Set in onCreateView and not cleared in this class, so every access goes through a null-safe
     * call.
     */
    var binding: PhoneLoginBinding? = null

    /**
     * Starts false for each new instance, so the checkbox is unchecked whenever the fragment is
     * recreated.
     */
    private var smsPrivacyChecked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return PhoneLoginBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        // Reset before super so a later page does not inherit an accepted agreement through this
        // field.
        smsPrivacyChecked = false
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the styling below; it needs the binding, which onCreateView has already set.
        initView()
        // 获取样式资源
        val typedArray = try {
            // If mPhoneStyleRes cannot be resolved, typedArray becomes null, and every styling
            // step below is skipped, leaving the layout defaults.
            requireContext().obtainStyledAttributes(mPhoneStyleRes, R.styleable.PhonePage)
        } catch (_: Exception) {
            null
        }

        binding?.run {
            // 1. 返回图标
            val logoDrawable = typedArray?.getDrawable(R.styleable.PhonePage_pn_back_icon)
            logoDrawable?.let { logoImage.setImageDrawable(it) }

            // 2. 标题文字并判断是否使用默认值
            val titleName = typedArray?.getString(R.styleable.PhonePage_pn_no_sms_title_name)
            // A missing or blank title keeps the layout's own title text.
            if (!titleName.isNullOrBlank()) {
                titleView.text = titleName
            }

            // 3. 标题文字颜色
            val titleColors = typedArray?.getColorStateList(R.styleable.PhonePage_pn_title_color)
            titleColors?.let { titleView.setTextColor(it) }

            // The back icon reports a close to the callback and finishes the host activity.
            logoImage.setOnClickListener { onCloseClick(this@PlNoSmsFrag, it) }

            typedArray?.getDrawable(R.styleable.PhonePage_pn_sel_img_state)?.run {
                checkBox.setImageDrawable(this)
            }

            // getDimension returns pixels, with the default taken from
            // PhoneLoginUtils.dpToPx(12f), so the size is applied with COMPLEX_UNIT_PX.
            val dealLabelTextSize =
                typedArray?.getDimension(
                    R.styleable.PhonePage_pn_deal_text_size,
                    PhoneLoginUtils.dpToPx(12f).toFloat()
                )
            // Null only when typedArray is null.
            if (null != dealLabelTextSize) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dealLabelTextSize)
            }

            // 协议文字颜色
            val privacyNameColor =
                typedArray?.getColorStateList(R.styleable.PhonePage_pn_deal_text_custom_color)

            privacyNameColor?.let { titleText.setTextColor(it) }

            // 隐私协议文案
            try {
                // Any failure while building the span text is swallowed; titleText keeps its size
                // and colour, and initPrivacyState still runs.
                applyPrivacyText(this, typedArray)
            } catch (_: Exception) {

            }

            initPrivacyState()
        }

        // Recycled only after applyPrivacyText, which still reads from the same array.
        typedArray?.recycle()
    }

    /**
     * Each name falls back to its default string twice: once when the attribute is missing and
     * once when it is blank. Both names are wrapped in 《 》 and formatted into one sentence, and
     * each name gets a clickable span over its own position. For example, privacyName "Privacy"
     * gives name1 "《Privacy》" of length 9; if it sits at index 5, the span covers 5 to 14.
     */
    private fun applyPrivacyText(binding: PhoneLoginBinding, typedArray: TypedArray?) {
        // 读取自定义文本与链接；文本未设置则使用默认文案
        val privacyText = typedArray?.getString(R.styleable.PhonePage_pn_privacy_policy_text)
            ?: getString(R.string.str_pl_privacy_policy)
        val privacyName = Ref.ObjectRef<String>().apply {
            element = privacyText.ifBlank { requireActivity().getString(R.string.str_pl_privacy_policy) }
        }
        val privacyUrl = typedArray?.getString(R.styleable.PhonePage_pn_privacy_policy_url)
        val userText = typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_text)
            ?: run {
                getString(R.string.str_pl_str_protocol)
            }
        val protocolName = Ref.ObjectRef<String>().apply {
            element = userText.ifBlank { requireActivity().getString(R.string.str_pl_str_protocol) }
        }
        val protocolUrl = typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_url)

        // 链接颜色
        val color = typedArray?.getColor(
            R.styleable.PhonePage_pn_deal_text_url_area_color,
            ContextCompat.getColor(requireContext(), R.color.color_2782FF)
        ) ?: run { ContextCompat.getColor(requireContext(), R.color.color_2782FF) }

        // 文本
        val name1 = "${'《'}${privacyName.element}${'》'}"
        val name2 = "${'《'}${protocolName.element}${'》'}"
        val style =
            requireActivity().getString(R.string.str_pl_code_verify_user_info, name1, name2)

        val spannableString = SpannableString(style)
        // 设置指定位置文字的点击与颜色
        val first = style.indexOf(name1)
        val second = style.indexOf(name2)
        spannableString.setSpan(
            PrivacyClickListener2(
                color,
                this@PlNoSmsFrag,
                Ref.ObjectRef<String?>().apply { element = privacyUrl },
                privacyName.element
            ), first, first + name1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The user-agreement listener receives a missing url as an empty string, whereas the
        // privacy listener receives it as a nullable ref.
        spannableString.setSpan(
            ProtocolClickListener3(
                this@PlNoSmsFrag,
                protocolName,
                protocolUrl.orEmpty(),
                color
            ), second, second + name2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableString
        // Without LinkMovementMethod, the clickable spans would never receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight that would otherwise flash on a tapped link.
        binding.titleText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Opens a web page titled with text; a null or blank url falls back to
     * mProtocolParams.privacyProtocolUrl. The page receives the Bundle keys "url" and "title".
     */
    fun clickPrivacy(text: String, privacyPolicyUrl: String?) {
        // 打开隐私策略页面
        val bundle = Bundle().apply {
            putString("url", if (privacyPolicyUrl.isNullOrBlank()) mProtocolParams.privacyProtocolUrl else privacyPolicyUrl)
            putString("title", text)
        }
        PhoneLoginUtils.openWebActivity(requireActivity(), bundle)
    }

    /**
     * Same as clickPrivacy, but the fallback url is mProtocolParams.userProtocolUrl.
     */
    fun clickProtocol(text: String, userAgreeUrl: String?) {
        // 打开用户协议
        val bundle = Bundle().apply {
            putString("url", if (userAgreeUrl.isNullOrBlank()) mProtocolParams.userProtocolUrl else userAgreeUrl)
            putString("title", text)
        }
        PhoneLoginUtils.openWebActivity(requireActivity(), bundle)
    }

    /**
     * 隐私复选框逻辑
     */
    private fun initPrivacyState() {
        // Restores the box from the field and publishes the value to the shared smsPrivacyState,
        // keeping the two in step from the start.
        binding?.checkBox?.isSelected = smsPrivacyChecked
        smsPrivacyState = smsPrivacyChecked
        binding?.checkBox?.setOnClickListener { v -> onPrivacyToggleClick(this, v) }

        // 平板, 处理键盘
        if (PhoneLoginUtils.isTablet(requireContext())) {
            binding?.root?.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                    if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    }
                    insets
                }
            }
        } else {
            // Removes any listener already on the window before adding a new one, so repeated
            // setups do not stack listeners.
            PhoneLoginUtils.removeLayoutListener(requireActivity().window)
            PhoneLoginUtils.addLayoutListener(requireActivity().window) {
            }
        }
    }

    internal fun initView() {
        AppLogger.logDebug("PhoneLoginHelper", "initView")
        try {
            // Tied to viewLifecycleOwner, so the back callback is dropped when this view is
            // destroyed; registration errors are ignored.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, FragmentBackCallback(
                    this@PlNoSmsFrag, 1
                )
            )
        } catch (_: Exception) {
        }

        // Each button is shown only when the second value of its helper pair is true; otherwise it
        // is GONE and takes no space.
        binding?.huaweiBtn?.run {
            visibility = if (mHuaweiBtnPair.second) View.VISIBLE else View.GONE
        }
        binding?.aliBtn?.run {
            visibility = if (mAliBtnPair.second) View.VISIBLE else View.GONE
        }
        binding?.weixinContainer?.run {
            visibility = if (mWeiXinBtnPair.second) View.VISIBLE else View.GONE
        }
        binding?.honorBtn?.run {
            visibility = if (mHonorBtnPair.second) View.VISIBLE else View.GONE
        }
        binding?.huaweiBtn?.setOnClickListener {
            // With the Huawei dialog flag on, login proceeds only after the box is checked;
            // otherwise a PrivacyDialog is shown, whose callback invokes VerifyDialogLambda with
            // this fragment and 1.
            if (mShowPrivateDialogForHuawei) {
                if (smsPrivacyChecked) {
                    mPlCallback?.onLoginClick("sms_login")
                } else {
                    PrivacyDialog(requireContext()) { VerifyDialogLambda(this@PlNoSmsFrag, 1).invoke() }.show()
                }
            } else {
                mPlCallback?.onLoginClick("sms_login")
            }
        }
        binding?.honorBtn?.setOnClickListener {
            mPlCallback?.onLoginClick("sms_login")
        }
        binding?.aliBtn?.setOnClickListener {
            mPlCallback?.onLoginClick("sms_login")
        }
        binding?.weixinContainer?.setOnClickListener {
            mPlCallback?.onLoginClick("sms_login")
        }
    }

    companion object {
        /**
         * Notifies the callback first, then finishes; if the fragment is detached, requireActivity
         * throws and the error is ignored.
         */
        fun onCloseClick(fragment: PlNoSmsFrag, v: View?) {
            try {
                mPlCallback?.onLoginClose("sms_login")
                fragment.requireActivity().finish()
            } catch (_: Exception) {
            }
        }

        /**
         * Flips the view's selection and copies it into both the fragment field and the shared
         * state, so a later Huawei click reads the new value.
         */
        fun onPrivacyToggleClick(fragment: PlNoSmsFrag, v: View) {
            v.isSelected = !v.isSelected
            fragment.smsPrivacyChecked = v.isSelected
            smsPrivacyState = fragment.smsPrivacyChecked
        }
    }
}
