/*
 * Builds a phone-number entry page and sends the entered number on for verification. onViewCreated
 * styles the widgets from the PhonePage attributes of PhoneLoginHelper.mPhoneStyleRes and wires
 * clicks to the companion handlers. It also turns the consent sentence into two clickable links.
 * The verify button checks the privacy checkbox: when it is selected, submitPhone encrypts the
 * trimmed number and launches VerifyLoginCoroutine, otherwise a PrivacyDialog runs submitPhone on
 * confirmation. Keyboard height comes from window insets on tablets and from a window layout
 * listener elsewhere; both feed adjustForKeyboard, which moves phoneLayout up when the keyboard
 * covers the button.
 */
package com.callaren.phonelogin.page.fragment

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.ConnectivityChecker
import app.phonelogin.ui.EmptyTextFilter
import app.phonelogin.ui.FragmentBackCallback
import app.dialog4.LoadingDialog
import app.phonelogin.ui.PhoneInputBinding
import app.phonelogin.ui.PhoneInputLayoutListener
import app.phonelogin.ui.PhoneInputWatcher
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.PrivacyClickListener
import app.phonelogin.ui.PrivacyDialog
import app.phonelogin.ui.ProtocolLinkClickListener
import app.phonelogin.ui.VerifyLoginCoroutine
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Also implements Bean, whose members are not declared here.
 */
class PlPhoneInputFrag : Fragment(), Bean {
    /**
     * Assigned in onCreateView and not cleared in this class. The companion handlers reach the
     * widgets through it via the fragment passed to them.
     */
    var binding: PhoneInputBinding? = null
    /**
     * Kept as a field so onDestroyView can remove the exact instance added in onViewCreated.
     */
    private var phoneTextWatcher: PhoneInputWatcher? = null
    /**
     * Created on first showLoading and set back to null by hideLoading, so the next showLoading
     * builds a new dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    // 隐私协议同意状态
    private var privacyAgreed: Boolean = false
    // 平板适配相关变量
    var mAreaH = 0
    /**
     * A zero in either height means it has not been measured yet. refreshLayout installs a layout
     * listener until both are nonzero, and adjustAreaHeight adds them up. Nothing in this class
     * assigns them besides their initial zero.
     */
    var mBottomH = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = PhoneInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before styling. Its back callback uses viewLifecycleOwner, which is only
        // available once the view exists.
        initView()
        // A failed lookup yields null, so every ?. line below is skipped and the layout's own
        // values stay.
        val attributes = try {
            requireContext().obtainStyledAttributes(PhoneLoginHelper.mPhoneStyleRes, R.styleable.PhonePage)
        } catch (e: Exception) { null }
        binding?.apply {
            // 返回图标
            attributes?.getDrawable(R.styleable.PhonePage_pn_back_icon)?.let { logoImage.setImageDrawable(it) }

            // 标题文字
            attributes?.getString(R.styleable.PhonePage_pn_title_name)?.takeIf { it.isNotBlank() }?.let { pageTitle.text = it }
            // Text attributes apply only when non-blank; colors apply only when the attribute
            // resolves to a color state list.
            attributes?.getColorStateList(R.styleable.PhonePage_pn_title_color)?.let { pageTitle.setTextColor(it) }

            // 标题下方说明文字
            attributes?.getString(R.styleable.PhonePage_pn_title_info_text)?.takeIf { it.isNotBlank() }?.let { titleInfoText.text = it }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_title_info_color)?.let { titleInfoText.setTextColor(it) }

            // 手机号区号前缀
            attributes?.getString(R.styleable.PhonePage_pn_phone_prefix_text)?.takeIf { it.isNotBlank() }?.let { phonePrefixText.text = it }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_phone_prefix_text_color)?.let { phonePrefixText.setTextColor(it) }

            // 输入框提示文字
            attributes?.getString(R.styleable.PhonePage_pn_input_text_hint_info)?.takeIf { it.isNotBlank() }?.let { phoneEditText.hint = it }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_input_text_hint_color)?.let { phoneEditText.setHintTextColor(it) }
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it twice. With attributes present, the 14dp default is used whenever the
            // attribute is missing, so the layout's text size is always replaced.
            attributes?.getDimension(R.styleable.PhonePage_pn_input_text_size, PhoneLoginUtils.dpToPx(14f).toFloat())?.let { phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_input_text_color)?.let { phoneEditText.setTextColor(it) }

            // 清除输入内容按钮
            attributes?.getDrawable(R.styleable.PhonePage_pn_clear_input_icon)?.let { clearPhoneButton.setImageDrawable(it) }
            attributes?.getDrawable(R.styleable.PhonePage_pn_input_area_bg)?.let { inputContainer.background  = it }
            attributes?.getDrawable(R.styleable.PhonePage_pn_sel_img_state)?.let { privacyCheckBox.setImageDrawable(it) }

            //隐私协议文本
            attributes?.getDimension(R.styleable.PhonePage_pn_deal_text_size, PhoneLoginUtils.dpToPx(12f).toFloat())?.let { titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_deal_text_custom_color)?.let { titleText.setTextColor(it) }

            //提交按钮
            attributes?.getString(R.styleable.PhonePage_pn_button_text)?.takeIf { it.isNotBlank() }?.let { subtitleText.text = it }
            // subtitleText acts as the submit button: it takes the button text, size, color and
            // background, and the verify click at 112.
            attributes?.getDimension(R.styleable.PhonePage_pn_button_text_size, PhoneLoginUtils.dpToPx(16f).toFloat())?.let { subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            attributes?.getColorStateList(R.styleable.PhonePage_pn_button_text_color)?.let { subtitleText.setTextColor(it) }
            attributes?.getDrawable(R.styleable.PhonePage_pn_button_bg)?.let { subtitleText.background = it }

            // The existing filters are copied and EmptyTextFilter is appended, so filters declared
            // in the layout stay active.
            val filterList = ArrayList(phoneEditText.filters.toList())
            filterList.add(EmptyTextFilter()) // 添加自定义过滤器引用
            phoneEditText.filters = filterList.toTypedArray()

            // The watcher receives the binding and this fragment.
            phoneTextWatcher = PhoneInputWatcher(binding!!,this@PlPhoneInputFrag)
            phoneEditText.addTextChangedListener(phoneTextWatcher)
            // logoImage carries the back icon and closes the page.
            logoImage.setOnClickListener { onCloseClick(this@PlPhoneInputFrag, it) }
            clearPhoneButton.setOnClickListener { clearPhoneInput(this@PlPhoneInputFrag, it) }

            subtitleText.setOnClickListener { onVerifyClick(this@PlPhoneInputFrag, it) }
            // Any exception while building the consent links is swallowed, leaving titleText as
            // the layout set it.
            try { setupPrivacyText(this, attributes) } catch (_: Exception) { }
            updatePrivacyState()
        }
        // Must come after setupPrivacyText, which still reads from attributes; recycling earlier
        // would invalidate those reads.
        attributes?.recycle()
    }

    /**
     * Pushes privacyAgreed into the checkbox and PhoneLoginHelper.smsPrivacyState, then installs
     * keyboard tracking.
     */
    private fun updatePrivacyState() {
        binding?.privacyCheckBox?.isSelected = privacyAgreed
        PhoneLoginHelper.smsPrivacyState = privacyAgreed
        binding?.privacyCheckBox?.setOnClickListener { view -> onPrivacyToggle(this, view) }
        // Tablets get keyboard height from IME insets on the root view; other devices get it from
        // a window layout listener.
        if (PhoneLoginUtils.isTablet(requireContext())) {
            binding?.apply {
                ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                    onInsetsApplied(this@PlPhoneInputFrag, this, v, insets)
                }
            }
        }else {
            // Remove runs before add on the same window, so repeated calls do not stack listeners
            // from earlier views. The callback rechecks binding on each height report.
            PhoneLoginUtils.removeLayoutListener(requireActivity().window)
            PhoneLoginUtils.addLayoutListener(requireActivity().window) { height ->
                binding?.let { adjustForKeyboard(it, height) }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the watcher added in onViewCreated from the edit text.
        binding?.phoneEditText?.removeTextChangedListener(phoneTextWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // 重置隐私协议同意状态
        privacyAgreed = false
        super.onDestroy()
    }
    /**
     * 初始化视图和事件监听
     */
    private fun initView() {
        AppLogger.logThread("PhoneLoginHelper", "initView")
        // 拦截返回键
        try {
            // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
            // A registration failure is ignored.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                FragmentBackCallback(this, 0))
        } catch (_: Exception) { }
        val navController = NavHostFragment.findNavController(this)
        // Reads the default value of the nav graph argument "type_extra" as a Bundle.
        val bundle = navController.graph.arguments["type_extra"]?.defaultValue as Bundle
        bundle.getBoolean("is_show_ali_login", false)
        // Each alternative login entry is visible only when the second element of its
        // PhoneLoginHelper pair is true.
        binding?.huaweiLoginButton?.visibility = if (PhoneLoginHelper.mHuaweiBtnPair.second) View.VISIBLE else View.GONE
        binding?.aliLoginButton?.visibility = if (PhoneLoginHelper.mAliBtnPair.second) View.VISIBLE else View.GONE
        binding?.weixinLayout?.visibility = if (PhoneLoginHelper.mWeiXinBtnPair.second) View.VISIBLE else View.GONE
        binding?.honorLoginButton?.visibility = if (PhoneLoginHelper.mHonorBtnPair.second) View.VISIBLE else View.GONE


        // 设置华为登录按钮点击事件
        binding?.huaweiLoginButton?.setOnClickListener {
            // Only the Huawei button can require consent. Without agreement, onLoginStart runs
            // only after the dialog's confirm callback. The Honor, Alipay and WeChat buttons call
            // onLoginClick without any consent check.
            if (PhoneLoginHelper.mShowPrivateDialogForHuawei) {
                if (privacyAgreed) { PhoneLoginHelper.mPlCallback?.onLoginStart("sms_login") } else { PrivacyDialog(requireContext()) { PhoneLoginHelper.mPlCallback?.onLoginStart("sms_login") }.show() }
            } else {
                PhoneLoginHelper.mPlCallback?.onLoginStart("sms_login")
            }
        }

        // 设置荣耀登录按钮点击事件
        binding?.honorLoginButton?.setOnClickListener { PhoneLoginHelper.mPlCallback?.onLoginClick("sms_login") }

        // 设置支付宝登录按钮点击事件
        binding?.aliLoginButton?.setOnClickListener { PhoneLoginHelper.mPlCallback?.onLoginClick("sms_login")  }
        binding?.weixinLayout?.setOnClickListener { PhoneLoginHelper.mPlCallback?.onLoginClick("sms_login") }
        // 平板适配
        refreshLayout()
    }

    /**
     * Re-runs the tablet height logic after rotation or other configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayout()
    }

    //平板适配 锁定布局高度
    private fun refreshLayout() {
        // On non-tablets this does nothing. While either height is zero, each call adds another
        // PhoneInputLayoutListener to areaLayout; once both are set, heights are applied directly.
        if (PhoneLoginUtils.isTablet(requireContext())) {
            AppLogger.logThread("PhoneLoginHelper", "mAreaH:$mAreaH - mBottomH:$mBottomH")
            if (mAreaH == 0 || mBottomH == 0) {
                binding?.let {
                    val rootVto = it.areaLayout.viewTreeObserver
                    rootVto?.addOnGlobalLayoutListener(PhoneInputLayoutListener(it,this))
                }
            }else{
                AppLogger.logThread("PhoneLoginHelper", "changeAreaH")
                adjustAreaHeight()
            }
        }
    }

    /**
     * Reuses an existing dialog. Any exception is swallowed, including requireActivity throwing
     * when the fragment is detached.
     */
    fun showLoading() {
        try {
            val act = requireActivity()
            PhoneLoginHelper.mLoadDialogCallback
            if (loadingDialog == null)  loadingDialog = LoadingDialog(act)
            loadingDialog?.show()
        } catch (_: Exception) { }
    }

    fun hideLoading() {
        PhoneLoginHelper.mLoadDialogCallback
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Screens taller than 458dp get fixed heights: 458dp for phoneLayout and 200dp for viewHolder.
     * Shorter screens use the measured heights plus a 28dp margin, and the holder gets half of
     * that total.
     */
    fun adjustAreaHeight(){
        val windowService = requireActivity()
        val metrics = DisplayMetrics()
        val windowManager = windowService.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.getDefaultDisplay().getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val magin = PhoneLoginUtils.dpToPx(28f)
        val baseScreenH = PhoneLoginUtils.dpToPx(458f)
        val baseViewHolderH = PhoneLoginUtils.dpToPx(200f)
        // Example: mAreaH 600, mBottomH 200 and a 57px margin give targetH 857; at 246 the holder
        // gets 428 because toInt truncates 428.5.
        val targetH = mAreaH + mBottomH + magin
        binding?.apply {
            val holder = viewHolder
            val parentView = phoneLayout
            if (screenHeight > baseScreenH) {
                val parentLps = parentView.layoutParams
                parentLps.height = baseScreenH
                parentView.setLayoutParams(parentLps)
                val holderLps = holder.layoutParams
                holderLps.height = baseViewHolderH
                holder.setLayoutParams(holderLps)
            } else {
                val parentLps = parentView.layoutParams
                parentLps.height = targetH
                parentView.setLayoutParams(parentLps)
                val holderLps = holder.layoutParams
                holderLps.height = (targetH / 2f).toInt()
                holder.setLayoutParams(holderLps)
            }
        }
    }

    /**
     * Formats str_pl_code_verify_user_info with the two bracketed titles, then makes each title a
     * clickable span styled with the link color.
     */
    private fun setupPrivacyText(ui: PhoneInputBinding, attributes: TypedArray?) {
        val privacyText = Ref.ObjectRef<String?>()
        // Fallback order: the attribute, else the fragment's string. A blank result falls back
        // again to the same resource through the activity.
        privacyText.element = attributes?.getString(R.styleable.PhonePage_pn_privacy_policy_text) ?: getString(R.string.str_pl_privacy_policy)
        privacyText.element = privacyText.element?.takeIf { it.isNotBlank() } ?: requireActivity().getString(R.string.str_pl_privacy_policy)
        val privacyUrl = attributes?.getString(R.styleable.PhonePage_pn_privacy_policy_url)
        val protocolUrl = attributes?.getString(R.styleable.PhonePage_pn_user_agreement_url)

        // The same color_2782FF default applies whether the attribute is missing or attributes is
        // null.
        val color = attributes?.getColor(R.styleable.PhonePage_pn_deal_text_url_area_color, ContextCompat.getColor(requireContext(),
            R.color.color_2782FF)) ?: ContextCompat.getColor(requireContext(), R.color.color_2782FF)
        // privacyText and protocolName are handed to the span listeners as these holders rather
        // than as plain strings.
        val protocolName = Ref.ObjectRef<String?>()
        protocolName.element = attributes?.getString(R.styleable.PhonePage_pn_user_agreement_text) ?: getString(R.string.str_pl_str_protocol)
        protocolName.element = protocolName.element?.takeIf { it.isNotBlank() } ?: requireActivity().getString(R.string.str_pl_str_protocol)

        // The 《》 brackets are part of the searched text, so each span covers the title including
        // its brackets.
        val privacyTitle = """《${privacyText.element}》"""
        val protocolTitle = """《${protocolName.element}》"""
        val userAgreement = requireActivity().getString(R.string.str_pl_code_verify_user_info, privacyTitle, protocolTitle)

        val spannableString = SpannableString(userAgreement)
        // indexOf takes the first match. If the two titles are equal, both spans cover the same
        // range. A title missing from the formatted text gives -1, setSpan throws, and the catch
        // at 113 leaves titleText unchanged.
        val start1 = userAgreement.indexOf(privacyTitle)
        val start2 = userAgreement.indexOf(protocolTitle)
        // Set clickable span for privacy policy
        spannableString.setSpan(
            PrivacyClickListener(color,this,privacyText,privacyUrl.orEmpty()),
            start1,
            start1+privacyTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannableString.setSpan(
            ProtocolLinkClickListener(color,this,protocolName,protocolUrl.orEmpty()),
            start2,
            start2+protocolTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ui.titleText.text = spannableString
        with(ui.titleText){
            movementMethod = LinkMovementMethod.getInstance()//  需添加这行启用点击事件
            // A transparent highlight stops the tapped link from flashing a tinted background.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * 处理隐私协议点击
     */
    fun clickPrivacy(text: String, privacyPolicyUrl: String?) {
        // A null or blank URL falls back to PhoneLoginHelper.mProtocolParams.privacyProtocolUrl;
        // the title is the link text as given.
        val bundle = Bundle().apply {
            putString("url", if (privacyPolicyUrl.isNullOrBlank()) PhoneLoginHelper.mProtocolParams.privacyProtocolUrl else privacyPolicyUrl)
            putString("title", text)
        }
        PhoneLoginUtils.openWebActivity(requireActivity(), bundle)
    }

    /**
     * 处理服务协议点击
     */
    fun clickProtocol(text: String, userAgreeUrl: String?) {
        // Same fallback as clickPrivacy, using userProtocolUrl.
        val bundle = Bundle().apply {
            putString("url", if (userAgreeUrl.isNullOrBlank()) PhoneLoginHelper.mProtocolParams.userProtocolUrl else userAgreeUrl)
            putString("title", text)
        }
        PhoneLoginUtils.openWebActivity(requireActivity(), bundle)
    }

    /**
     * A missing binding gives an empty number.
     */
    fun submitPhone() {
        val phoneNumber = binding?.phoneEditText?.text?.toString()?.trim() ?: ""
        AppLogger.logThread("PhoneLoginHelper", "phone-phone:$phoneNumber")
        val encryptedPhone = PhoneLoginUtils.encryptPhone(phoneNumber)
        AppLogger.logThread("PhoneLoginHelper", "phone-entry:\n${encryptedPhone}\n")
        AppLogger.logThread("PhoneLoginHelper", "netState:${ConnectivityChecker.getInstance().isConnected}")
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. It gets the encrypted number, or an empty string when encryption
        // returns null, plus the raw trimmed number.
        lifecycleScope.launch { VerifyLoginCoroutine(this@PlPhoneInputFrag, encryptedPhone.orEmpty(), phoneNumber).invoke(this) }
    }

    /**
     * The handlers take the fragment explicitly, so they reach its binding and private state from
     * outside the instance.
     */
    companion object {
        /** The SMS login entry: hands the click to the login callback as the other login buttons do. */
        @JvmStatic
        fun onSmsLoginClick(v: View) {
            PhoneLoginHelper.mPlCallback?.onLoginClick("sms_login")
        }

        /**
         * Notifies the callback, then finishes the host activity. If anything throws, the rest is
         * skipped silently.
         */
        fun onCloseClick(fragment: PlPhoneInputFrag, v: View?) {
            try {
                PhoneLoginHelper.mPlCallback?.onLoginClose("sms_login")
                fragment.requireActivity().finish()
            } catch (_: Exception) {
            }
        }

        fun clearPhoneInput(fragment: PlPhoneInputFrag, v: View) {
            // Setting empty text also reaches the text watcher added in onViewCreated.
            fragment.binding?.phoneEditText?.setText("")
        }

        /**
         * The decision uses the checkbox's selected state, which onPrivacyToggle and
         * updatePrivacyState keep in step with privacyAgreed.
         */
        fun onVerifyClick(fragment: PlPhoneInputFrag, v: View) {
            try {
                if (fragment.binding?.privacyCheckBox?.isSelected == true) {
                    fragment.submitPhone()
                } else {
                    PrivacyDialog(fragment.requireContext()) { fragment.submitPhone() }.show()
                }
            } catch (e: Exception) {}
        }

        /**
         * Flips the view, then copies the new state into both the fragment and PhoneLoginHelper,
         * so all three agree.
         */
        fun onPrivacyToggle(fragment: PlPhoneInputFrag, view: View) {
            view.isSelected = !view.isSelected
            fragment.privacyAgreed = view.isSelected
            PhoneLoginHelper.smsPrivacyState = fragment.privacyAgreed
        }

        /**
         * A hidden IME yields height 0, which resets the layout's translation. The insets are
         * returned unconsumed.
         */
        fun onInsetsApplied(
            fragment: PlPhoneInputFrag,
            binding: PhoneInputBinding,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val keyboardHeight = when {
                insets.isVisible(WindowInsetsCompat.Type.ime()) -> insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                else -> 0
            }
            adjustForKeyboard(binding, keyboardHeight)
            return insets // 保持默认处理
        }

        //键盘处理
        private fun adjustForKeyboard(bind: PhoneInputBinding, height: Int) {
            // Example: bottomRoot 2000px high and keyboard 800px give kHeight 1200. A button top
            // at 1150 plus a 120px height gives btnDistance 1270, so translationY becomes -70.
            // When the button already fits, translationY is left unchanged. The button position is
            // in window coordinates while rootHeight is bottomRoot's own height.
            AppLogger.logThread("PhoneLoginHelper", "phone-k-height:$height")
                // 获取根布局高度
                val rootHeight = bind.bottomRoot.height

                // 获取登录按钮位置
                val loginBtnLocation = IntArray(2)
                bind.subtitleText.getLocationInWindow(loginBtnLocation) // 使用窗口坐标
                val loginBtnHeight = bind.subtitleText.height
                AppLogger.logThread("PhoneLoginHelper", "phone-rootHeight:$rootHeight -- btnHeight:$loginBtnHeight")
                AppLogger.logThread("PhoneLoginHelper", "phone-btn-top:${loginBtnLocation[1]}")

                val layout = bind.phoneLayout
                val kHeight: Int
                val btnDistance:Int
                if (height > 0) {
                    kHeight = rootHeight - height
                    btnDistance = loginBtnLocation[1] + loginBtnHeight

                    AppLogger.logThread("PhoneLoginHelper", "phone-kHeight:$kHeight -- btnDistance:$btnDistance")
                    // 按钮被键盘遮挡时上移
                    if (btnDistance > kHeight) {
                        layout.translationY = -(btnDistance - kHeight).toFloat()
                    }
                } else {
                    layout.translationY = 0f
                }

        }

    }
}
