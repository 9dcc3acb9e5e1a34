/*
 * Shows a page where the user enters a verification code for a phone number that reaches the
 * fragment through FragmentValueProvider. onCreateView inflates the binding, and onViewCreated
 * then styles every view from a theme style, starts the resend countdown, attaches the input
 * watcher and filter, and wires the click listeners. The companion functions take the fragment
 * explicitly and handle back, submit and resend, and they shift the content above the soft
 * keyboard. On tablets, adjustHeight sizes the input area from the screen height and areaHeight.
 * The binding is shared by all of these functions and is only valid between onCreateView and
 * onDestroyView.
 */
package com.callaren.phonelogin.page.fragment

import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.BlankInputFilter
import app.phonelogin.ui.ConnectivityChecker
import app.phonelogin.ui.CountdownTextUpdater
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.ResetButtonAction
import app.phonelogin.ui.VerifyInputBinding
import app.phonelogin.ui.VerifyInputLayoutListener
import app.phonelogin.ui.VerifyCodeSubmitter
import app.phonelogin.ui.countdown
import app.phonelogin.ui.IntFlowCollector
import app.phonelogin.ui.verifyCode
import app.phonelogin.ui.NonBlankTextWatcher
import app.dialog4.CancelClickListener
import app.dialog4.LoadingDialog
import app.dialog4.ConfirmClickListener
import app.subscribe.listener.ViewClickListener
import app.subscribe.ui.BuySuccessLambda
import app.subscribe.ui.FragmentValueProvider
import app.login3.VerifyInsetsPermissionListener

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean

class PlVerifyInputFrag : Fragment(), Bean {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a null
     * check or an early return.
     */
    var binding: VerifyInputBinding? = null
    /**
     * Kept as a field so onDestroyView can detach the same watcher instance that onViewCreated
     * attached.
     */
    var inputWatcher: NonBlankTextWatcher? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Both resource ids are filled from the style in onViewCreated and fall back to the library's
     * default strings when the style does not provide them.
     */
    var retryTextRes: Int? = null
    var retryEndTextRes: Int? = null

    /**
     * A value of 0 means no height has been recorded yet, and callers then wait for a global
     * layout pass instead of calling adjustHeight.
     */
    var areaHeight: Int = 0

    /**
     * Resolved on first access, which normally happens in onViewCreated while the number is being
     * masked. The cast throws if the provider returns something other than a String.
     */
    private val phone: String by lazy { FragmentValueProvider(this, 1).invoke() as String }

    /**
     * Drops the reference after dismissing so that the next showLoading builds a new dialog.
     */
    fun hideLoading() {
        PhoneLoginHelper.mLoadDialogCallback
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Reuses a dialog that is already open. If requireActivity throws because the fragment is
     * detached, the catch swallows the error and no dialog is shown.
     */
    fun showLoading() {
        try {
            val act = requireActivity()
            PhoneLoginHelper.mLoadDialogCallback
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(act)
            }
            loadingDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts the same countdown that onViewCreated starts, using the current countDownTime minus
     * one. For example, the default 120 is passed as 119.
     */
    fun startVerifyCountDown() {
        val resendText = binding?.resendText ?: return
        countDown(
            countDownTime - 1,
            CountdownTextUpdater(resendText, this),
            ResetButtonAction(resendText, this),
            BuySuccessLambda(resendText, this, 1),
        )
    }

    /**
     * Runs start with the coroutine scope, then collects the countdown flow and hands each value
     * to next, and finally calls end. Because the steps run in sequence, end only runs after the
     * flow completes. The job lives in lifecycleScope, so destroying the fragment cancels it
     * before end is reached.
     */
    fun countDown(
        time: Int = 5,
        start: (CoroutineScope) -> Unit,
        end: () -> Unit,
        next: (Int) -> Unit,
    ) {
        lifecycleScope.launch {
            start(this)
            flow<Int> { countdown(this, time) }.collect(IntFlowCollector(next))
            end()
        }
    }

    /**
     * Only tablets react to a configuration change. If no area height is recorded yet, a layout
     * listener is registered; otherwise the stored height is applied right away.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val mContext = requireContext()
        if (!PhoneLoginUtils.isTablet(mContext)) return
        val mBinding = binding ?: return

        AppLogger.logThread("PhoneLoginHelper", "mAreaH:$areaHeight")
        if (areaHeight == 0) {
            mBinding.contentContainer.viewTreeObserver.addOnGlobalLayoutListener(VerifyInputLayoutListener(this, mBinding))
        } else {
            adjustHeight(mBinding)
        }
    }

    /**
     * Starts at 120, and onViewCreated overwrites it with the style's retry time, which also
     * defaults to 120.
     */
    var countDownTime = 120

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = VerifyInputBinding.inflate(inflater, container, false)
        this.binding = bind
        return bind.root
    }

    /**
     * The watcher is removed while the binding is still set, because once binding is nulled the
     * edit text is no longer reachable.
     */
    override fun onDestroyView() {
        binding?.codeEditText?.removeTextChangedListener(inputWatcher)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PhoneLoginHelper.mPlCallback?.onLoginReset()
        // If the style cannot be obtained, typedArray is null and every styling step below is
        // skipped, so the views keep their layout defaults.
        val typedArray: TypedArray? = try {
            requireContext().obtainStyledAttributes(
                PhoneLoginHelper.mVerifyStyleRes,
                R.styleable.VerifyPage
            )
        } catch (e: Exception) {
            null
        }
        val mBinding = binding
        if (mBinding != null) {
            // titleIcon
            val iconDrawable = typedArray?.getDrawable(R.styleable.VerifyPage_pn_back_icon)
            val titleIcon = mBinding.logoImage
            if (iconDrawable != null) {
                titleIcon.setImageDrawable(iconDrawable)
            }

            // titleTextView
            val text = typedArray?.getString(R.styleable.VerifyPage_pn_title_name)
            val isBlank = text.isNullOrBlank()
            val titleTextView = mBinding.titleTextView
            if (!isBlank) {
                titleTextView.text = text
            }

            val titleColor = typedArray?.getColorStateList(R.styleable.VerifyPage_pn_title_color)
            if (titleColor != null) {
                titleTextView.setTextColor(titleColor)
            }

            // subTitleTextView
            val titleInfoColor =
                typedArray?.getColorStateList(R.styleable.VerifyPage_pn_title_info_color)
            val subTitleTextView = mBinding.subtitleView
            if (titleInfoColor != null) {
                subTitleTextView.setTextColor(titleInfoColor)
            }

            // verifyInputText
            val textHintInfo =
                typedArray?.getString(R.styleable.VerifyPage_pn_input_text_hint_info)
            val textHintIsBlank = textHintInfo.isNullOrBlank()
            val codeEditText = mBinding.codeEditText
            if (!textHintIsBlank) {
                codeEditText.hint = textHintInfo
            }

            val textHintColor =
                typedArray?.getColorStateList(R.styleable.VerifyPage_pn_input_text_hint_color)
            if (textHintColor != null) {
                codeEditText.setHintTextColor(textHintColor)
            }

            // getDimension with a default returns a value whenever typedArray exists, so the text
            // size is always set, falling back to 14dp in pixels.
            val textSize = typedArray?.getDimension(
                R.styleable.VerifyPage_pn_input_text_size,
                PhoneLoginUtils.dpToPx(14f).toFloat(),
            )
            if (textSize != null) {
                codeEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            val textColor = typedArray?.getColorStateList(R.styleable.VerifyPage_pn_input_text_color)
            if (textColor != null) {
                codeEditText.setTextColor(textColor)
            }

            val verifyInputBg = typedArray?.getDrawable(R.styleable.VerifyPage_pn_input_area_bg)
            if (verifyInputBg != null) {
                mBinding.inputContainer.background = verifyInputBg
            }

            // resendText
            retryTextRes = typedArray?.getResourceId(
                R.styleable.VerifyPage_pn_verify_retry_text,
                R.string.str_pl_count_time_reset,
            ) ?: R.string.str_pl_count_time_reset
            // The end text, not the retry text, is what the resend label shows before the
            // countdown first updates it.
            retryEndTextRes = typedArray?.getResourceId(
                R.styleable.VerifyPage_pn_verify_retry_end_text,
                R.string.str_pl_et_phone_code_text,
            ) ?: R.string.str_pl_et_phone_code_text
            val retryText =
                getString(retryEndTextRes ?: R.string.str_pl_et_phone_code_text)
            val resendText = mBinding.resendText
            resendText.text = retryText
            val retryTextSize = typedArray?.getDimension(
                R.styleable.VerifyPage_pn_verify_retry_text_size,
                PhoneLoginUtils.dpToPx(14f).toFloat(),
            )
            if (retryTextSize != null) {
                resendText.setTextSize(TypedValue.COMPLEX_UNIT_PX, retryTextSize)
            }

            val retryTextColor =
                typedArray?.getColorStateList(R.styleable.VerifyPage_pn_verify_retry_text_color)
            if (retryTextColor != null) {
                resendText.setTextColor(retryTextColor)
            }

            // Read before the countdown starts just below, so the styled time is the one that gets
            // used.
            countDownTime = typedArray?.getInt(R.styleable.VerifyPage_pn_verify_retry_time, 120) ?: 120

            // submitBtn
            val buttonText = typedArray?.getString(R.styleable.VerifyPage_pn_button_text)
            // The submit button is the binding's titleText view, and adjustForIme measures that
            // same view.
            val submitBtn = mBinding.titleText
            if (!buttonText.isNullOrBlank()) {
                submitBtn.text = buttonText
            }

            val buttonTextSize = typedArray?.getDimension(
                R.styleable.VerifyPage_pn_button_text_size,
                PhoneLoginUtils.dpToPx(16f).toFloat(),
            )
            if (buttonTextSize != null) {
                submitBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
            }

            val buttonTextColor =
                typedArray?.getColorStateList(R.styleable.VerifyPage_pn_button_text_color)
            if (buttonTextColor != null) {
                submitBtn.setTextColor(buttonTextColor)
            }

            val buttonBg = typedArray?.getDrawable(R.styleable.VerifyPage_pn_button_bg)
            if (buttonBg != null) {
                submitBtn.background = buttonBg
            }

            // Runs the same sequence as startVerifyCountDown, placed after all styling so the
            // label starts out with its styled text and size.
            binding?.resendText?.let { countDownView ->
                countDown(
                    countDownTime - 1,
                    start = CountdownTextUpdater(countDownView, this@PlVerifyInputFrag),
                    end = ResetButtonAction(countDownView, this@PlVerifyInputFrag),
                    next = BuySuccessLambda(countDownView, this@PlVerifyInputFrag, 1),
                )
            }

            inputWatcher = NonBlankTextWatcher(mBinding)
            codeEditText.addTextChangedListener(inputWatcher)
            // Appends BlankInputFilter to the field's existing filters instead of replacing them,
            // so any filters already set on the field are kept.
            val filters = codeEditText.filters.toMutableList().apply { add(BlankInputFilter()) }.toTypedArray()
            codeEditText.filters = filters

            // Masks digits four to seven of the first eleven-digit run. For example, 12345678901
            // becomes 123****8901. A number that does not match the pattern is left unchanged.
            val phoneNo = phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
            val subText = typedArray?.getResourceId(
                R.styleable.VerifyPage_pn_title_info_text,
                R.string.str_pl_code_verify_phone_text
            )
            // subText is non-null whenever typedArray is, so the subtitle is only formatted when
            // the style was obtained.
            if (subText != null) {
                subTitleTextView.text = getString(subText, "86$phoneNo")
            }

            titleIcon.setOnClickListener(ViewClickListener(this, 2))
            submitBtn.setOnClickListener(CancelClickListener(this, 2))
            resendText.setOnClickListener(ConfirmClickListener(this, 1))
        }

        // Set up after the binding has been configured; setupInsetsListener returns early on
        // tablets if the binding is missing.
        setupInsetsListener()

        val mContext = requireContext()
        if (PhoneLoginUtils.isTablet(mContext)) {
            binding?.let { tabletBinding ->
                AppLogger.logThread("PhoneLoginHelper", "mAreaH:$areaHeight")
                if (areaHeight == 0) {
                    tabletBinding.contentContainer.viewTreeObserver.addOnGlobalLayoutListener(
                        VerifyInputLayoutListener(this, tabletBinding)
                    )
                } else {
                    adjustHeight(tabletBinding)
                }
            }
        }

        // Recycled only after every attribute read above, because a recycled TypedArray must not
        // be read again.
        typedArray?.recycle()
    }

    companion object {
        const val EXTRA_PHONE = "extra_phone"

        /**
         * Navigation errors, such as a missing NavController, are swallowed, so a back tap then
         * does nothing.
         */
        fun onBackClick(fragment: PlVerifyInputFrag, v: View) {
            try {
                fragment.findNavController().popBackStack()
            } catch (e: Exception) {
            }
        }

        /**
         * Submits only when the typed code is not blank and encryptPhone returns a non-blank
         * value; otherwise the tap has no effect. The network state is only logged and does not
         * block the submit.
         */
        fun onSubmitClick(fragment: PlVerifyInputFrag, v: View) {
            val codeInput = fragment.binding?.codeEditText?.text?.toString() ?: ""
            val entry = PhoneLoginUtils.encryptPhone(fragment.phone)
            if (codeInput.isNotBlank() && !entry.isNullOrBlank()) {
                val checker = ConnectivityChecker.getInstance()
                val netState = if (Build.VERSION.SDK_INT >= 24) {
                    checker.isConnected
                } else {
                    val manager = checker.connectivityManager
                    if (manager != null) {
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        capabilities != null &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } else {
                        false
                    }
                }
                AppLogger.logThread("PhoneLoginHelper", "netState:$netState")
                // Runs in lifecycleScope, so leaving the fragment cancels an unfinished submit.
                fragment.lifecycleScope.launch { VerifyCodeSubmitter(entry, fragment, codeInput).submit() }
            }
        }

        /**
         * Unlike submit, resend runs whatever the network state is, and passes an empty string
         * when encryptPhone returns null.
         */
        fun onResendClick(fragment: PlVerifyInputFrag, v: View) {
            AppLogger.logThread("PhoneLoginHelper", "phone:${fragment.phone}")
            val entry = PhoneLoginUtils.encryptPhone(fragment.phone)
            AppLogger.logThread("PhoneLoginHelper", "entry:\n$entry\n")
            val checker = ConnectivityChecker.getInstance()
            val netState = if (Build.VERSION.SDK_INT >= 24) {
                checker.isConnected
            } else {
                val manager = checker.connectivityManager
                if (manager != null) {
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                } else {
                    false
                }
            }
            AppLogger.logThread("PhoneLoginHelper", "netState:$netState")
            fragment.lifecycleScope.launch { verifyCode(fragment, entry.orEmpty()) }
        }

        /**
         * Treats the bottom IME inset as the keyboard height only while the IME is visible, and 0
         * otherwise. It returns the insets unconsumed so child views still receive them.
         */
        fun handleWindowInsets(
            fragment: PlVerifyInputFrag,
            binding: VerifyInputBinding,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val keyboardHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                0
            }
            adjustForIme(binding, keyboardHeight)
            return insets
        }

        fun onImeInsetsChanged(fragment: PlVerifyInputFrag, keyboardHeight: Int) {
            fragment.binding?.let {
                adjustForIme(it, keyboardHeight)
            }
        }

        /**
         * Moves llVerifyParent upward by exactly the amount the button's bottom edge overlaps the
         * keyboard top. For example, with rootHeight 2000 and a keyboard of 800, the keyboard top
         * is 1200; a button at window top 1150 with height 100 has its bottom at 1250, giving a
         * translationY of -50. When the keyboard is open but the button is already clear, the
         * translation is left as it was. A height of 0 resets the translation.
         */
        fun adjustForIme(binding: VerifyInputBinding, keyboardHeight: Int) {
            AppLogger.logThread("PhoneLoginHelper", "height:${keyboardHeight}")

            //根布局高度
            val rootHeight = binding.contentRoot.height
            val location = IntArray(2)
            //按钮位置
            binding.titleText.getLocationInWindow(location)
            //按钮高度
            val btnHeight = binding.titleText.height
            AppLogger.logThread("PhoneLoginHelper", "rootHeight:$rootHeight -- btnHeight:$btnHeight")
            AppLogger.logThread("PhoneLoginHelper", "top:${location[1]}")

            val mParent = binding.llVerifyParent
            if (keyboardHeight > 0) {
                // This mixes the root view's height with a window coordinate, so it assumes the
                // root starts at the top of the window.
                val keyboardTop = rootHeight - keyboardHeight
                val btnBottom = btnHeight + location[1]
                AppLogger.logThread("PhoneLoginHelper", "kHeight:$keyboardTop -- btnDistance:$btnBottom")
                if (btnBottom > keyboardTop) {
                    mParent.translationY = -((btnBottom - keyboardTop).toFloat())
                }
            } else {
                mParent.translationY = 0f
            }
        }
    }

    /**
     * max and min are 458dp and 200dp in pixels. When the display is taller than max, the input
     * area gets max and the spacer gets min. Otherwise the input area gets areaHeight and the
     * spacer gets half of it; for example, 600 gives a spacer of 300. With areaHeight still 0,
     * both heights become 0, which is why callers wait for a measured value.
     */
    fun adjustHeight(binding: VerifyInputBinding) {
        val max = PhoneLoginUtils.dpToPx(458f)
        val min = PhoneLoginUtils.dpToPx(200f)
        val activity = requireActivity()
        val dm = DisplayMetrics()
        val mWindowManager =
            activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Uses the application's window manager and defaultDisplay to read the display height in
        // pixels.
        mWindowManager.defaultDisplay.getMetrics(dm)
        val totalH = dm.heightPixels
        AppLogger.logThread("PhoneLoginHelper", "totalH:$totalH")
        if (totalH > max) {
            val inputLayout = binding.llVerifyParent
            val linearParams = inputLayout.layoutParams as ViewGroup.LayoutParams
            linearParams.height = max
            inputLayout.layoutParams = linearParams

            val holder = binding.viewHolder
            val holderParams = holder.layoutParams as ViewGroup.LayoutParams
            holderParams.height = min
            holder.layoutParams = holderParams
        } else {
            val inputLayout = binding.llVerifyParent
            val linearParams = inputLayout.layoutParams as ViewGroup.LayoutParams
            linearParams.height = areaHeight
            inputLayout.layoutParams = linearParams

            val holder = binding.viewHolder
            val holderParams = holder.layoutParams as ViewGroup.LayoutParams
            holderParams.height = (areaHeight / 2f).toInt()
            holder.layoutParams = holderParams
        }
    }

    /**
     * Tablets receive keyboard changes through window insets on the root view. Phones instead
     * register a window-level layout listener that reports a height, which is routed to
     * onImeInsetsChanged. Both paths end in adjustForIme.
     */
    fun setupInsetsListener() {
        val activity = requireActivity()
        if (PhoneLoginUtils.isTablet(activity)) {
            val mBinding = binding ?: return
            val listener = VerifyInsetsPermissionListener(this, mBinding)
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, listener)
        } else {
            // The removal runs before the new listener is added on each call.
            PhoneLoginUtils.removeLayoutListener(requireActivity().window)
            activity?.let {
                PhoneLoginUtils.addLayoutListener(it.window) { height -> onImeInsetsChanged(this, height) }
            }
        }
    }
}
