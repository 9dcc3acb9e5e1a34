/*
 * Runs the home text-translation screen. User input and clicks are turned into TranslatorAction
 * values and sent to TranslateViewModel.handleAction, and a HomeStateCollector started in initView
 * is handed this fragment. Its public methods and companion helpers only switch view visibility,
 * text and Lottie playback. A TextWatcher sends every edit to the view model and cuts input whose
 * trimmed length passes 2000 characters. On pause, translation is cancelled and audio and
 * animations are stopped; on resume, VIP state is refreshed; on destroy, the dialog, speech and
 * watcher are released.
 */
package app.translate.ui

import com.rentetix.translator.R
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.base.BindingFragment
import app.binding2.BindingAdapter
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.core2.DividerBuilder
import app.databinding.TranslateBinding2
import app.dialog.BindingDialog
import app.dialog.LottieLoadingDialog
import app.media.MediaPlayerManager
import app.media.TtsManager
import app.media2.MainThreadHandler
import app.media2.bindClick
import app.permission.PermissionRequestListener
import app.prefs2.AppConfigPrefs
import app.translate.ui.TranslatorAction
import app.ui3.WebTranslateActivity
import com.tools.pay.utils.PayTool
import com.rentetix.translator.common.utils.NetChangeObserver
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import history.HistoryAdapter
import kotlinx.coroutines.launch
import popup.AnchorPopup
import ui.widget.ToggleScrollLayoutManager
import java.lang.ref.WeakReference

class HomeTextTranslationFragment : BindingFragment<TranslateBinding2>() {

    /**
     * Stays null until initView runs, and every call goes through ?., so actions sent before then
     * are dropped.
     */
    var viewModel: TranslateViewModel? = null
    /**
     * Created only when a context is present in initView; until then updateHistory shows the panel
     * but sets no items.
     */
    var historyAdapter: BindingAdapter<TextTransHistoryBean>? = null
    /**
     * Dismissed in onDestroy before super.onDestroy when it has been set.
     */
    var loadingDialog: BindingDialog? = null

    var startTime = 0L

    var parentRef: WeakReference<LottieLoadingDialog>? = null

    override fun getLayoutId(): Int = R.layout.fragment_text_translation

    override fun initView(view: View) {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this)[TranslateViewModel::class.java]
        
        ViewCompat.setOnApplyWindowInsetsListener(getView() as View, PermissionRequestListener(this, 3));

        // textWatcher and focusListener are property initializers, so they are built when the
        // fragment is constructed, well before initView uses them here.
        binding?.inputEditText?.addTextChangedListener(textWatcher)
        binding?.inputEditText?.onFocusChangeListener = focusListener

        // Click listeners
        binding?.submitButton?.bindClick(SubmitClickHandler(this))
        binding?.inputSubmitButton?.bindClick(InputSubmitClickHandler(this))
        binding?.submitTextIcon?.bindClick(SubmitTextClick(this))
        binding?.actionOneIcon?.bindClick(ActionOneClick(this))
        binding?.actionFourIcon?.bindClick(ActionFourClick(this))
        binding?.topLottie?.bindClick(SendTextClick(this))
        binding?.bottomLottie?.bindClick(CopyResultClick(this))
        binding?.copyIcon?.bindClick(CopyToClipboardClick(this))
        binding?.actionThreeIcon?.bindClick(ActionThreeClick(this))
        binding?.eventButton?.bindClick(DispatchEventLambda(this))
        binding?.otherEventButton?.bindClick(DispatchOtherEventLambda(this))
        
        binding?.bannerCard?.bindClick(HideBannerClick(this))
        binding?.bannerLayout?.bindClick(BannerClick(this))
        binding?.homeIcon?.bindClick(HomeClickHandler(this))
        binding?.errorActionText?.bindClick(ActionTwoClick(this))
        binding?.translateButton?.bindClick(TranslateOrLoginClick(this))
        binding?.clearArea?.bindClick(ClearInputClick(this))
        // Unlike the other buttons, this one sends its action directly rather than through a
        // handler object.
        binding?.clearButton?.bindClick { viewModel?.handleAction(TranslatorAction.ResetClick) }
        binding?.closeArea?.bindClick(FragmentClickLambda(this))
        // These handlers get no reference to the fragment, so they cannot read or change its
        // views.
        binding?.openJArea?.bindClick(OpenVoiceLambda)
        binding?.openBArea?.bindClick(OpenSplashDialogLambda)
        binding?.openScreenArea?.bindClick(OpenScreenTranslationLambda)
        binding?.simultaneousTab?.bindClick(SimultaneousTabClick(this))
        binding?.documentTab?.bindClick(DocumentTabClick(this))
        binding?.activityTab?.bindClick(ActivityTabClick)
        binding?.crownIcon?.bindClick(CrownClick(this))


        // Inside run the receiver is the Context, so the fragment itself must be named as
        // this@HomeTextTranslationFragment.
        context?.run {
            historyAdapter = BindingAdapter()
            val layoutManager = ToggleScrollLayoutManager(this)
            // The history list does not scroll vertically by itself.
            layoutManager.verticalScrollEnabled = false
            binding?.historyList?.layoutManager = layoutManager
            // Items of class TextTransHistoryBean are rendered by HistoryAdapter.
            historyAdapter?.registerBinder(TextTransHistoryBean::class.java, HistoryAdapter())
            binding?.historyList?.adapter = historyAdapter
            historyAdapter?.bindListener = HistoryItemHandler(this@HomeTextTranslationFragment)
            binding?.historyList?.let { rv ->
                DividerBuilder(this).apply {
                    // 12 dp gaps, and includeLast adds one after the final item as well.
                    setSizeDp(12)
                    includeLast = true
                }.buildConfig().addTo(rv)
            }
        }


        // Observe view model state
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
            // destroyed.
            HomeStateCollector(this@HomeTextTranslationFragment).collect()
        }
        // Sent after the collector has been launched, so the state it produces has a receiver.
        viewModel?.handleAction(TranslatorAction.Initialize)

        // Posted, so focus is cleared on a later main-thread message after initView returns.
        MainThreadHandler.post { setInputFocus(false) }

        AppConfigPrefs.instance.getBoolean("key_first_check_app_open_vip_page", true)
        PayTool.isIpBlack
        SubscribeManager.isVipUser()
        AppConfigPrefs.instance.putBoolean("key_first_check_app_open_vip_page", false)
        // setEmptyVisible toggles the crown icon, so the icon is shown only to non-VIP users.
        if (!SubscribeManager.isVipUser()) {
            MainThreadHandler.post { setEmptyVisible(true) }
        }

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, InputBackPressedCallback(this))

        // Start observing network changes after a short delay
        val observer = NetChangeObserver(this)
        val listener = NetworkChangeListener(this)
        // The observer is created now, but its listener is attached after 1000 ms, so changes in
        // the first second reach no listener.
        MainThreadHandler.postDelayed(1000L) { observer.listener = listener }


    }

    val textWatcher = InputTextWatcher(this)
    val focusListener = FocusChangeListener(this)

    /**
     * A nested class rather than an inner one, so it holds the fragment through an explicit field.
     */
    class InputTextWatcher(
        private val fragment: HomeTextTranslationFragment
    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Marks an edit for reportContentInput, which reads and clears this flag.
            fragment.inputChanged = true

            // True for any non-empty text, including text made only of whitespace.
            val hasText = s != null && s.toString()?.let {
                !TextUtils.isEmpty(it)
            } == true

            fragment.viewModel?.handleAction(
                TranslatorAction.EdInputAfterTextChangeAction(
                    hasText,
                    s.toString()
                )
            )
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Length after trimming; null input counts as zero.
            val length = s?.toString()?.trim()?.length ?: DEFAULT_ZERO

            // At most 2000 trimmed characters passes. The cut below is taken from the untrimmed
            // text, so two leading spaces plus 2001 letters keep both spaces and 1998 letters.
            if (length < 2001) return

            try {
                // setText calls this watcher again from within itself; the new text trims to at
                // most 2000 characters, so that call returns at the length check and does not
                // loop.
                fragment.binding?.inputEditText?.setText(
                    s.toString().substring(DEFAULT_ZERO, 2000)
                )
                fragment.binding?.inputEditText?.setSelection(2000)
            } catch (e: Exception) {
                // If setting the text or the selection throws, the cursor falls back to the start.
                fragment.binding?.inputEditText?.setSelection(DEFAULT_ZERO)
            }

            // Sent only when the text was cut.
            fragment.viewModel?.handleAction(
                TranslatorAction.ListenClick
            )
        }
    }

    /**
     * Set on every edit and cleared by reportContentInput.
     */
    var inputChanged = false


    override fun onDestroy() {
        val dialog = loadingDialog
        dialog?.dismiss()
        super.onDestroy()
        // Speech is cancelled even if no dialog was ever set.
        TtsManager.cancel()
        binding?.inputEditText?.removeTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling translation and then calling reset means nothing keeps playing or loading
        // while the screen is not in front.
        viewModel?.handleAction(TranslatorAction.CancelTranslateClick)
        reset()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after initView.
        viewModel?.handleAction(
            TranslatorAction.VipStateRefresh
        )
    }

    // ==================== Functions ====================

    fun setInputFocus(focus: Boolean) {
        if (focus) binding?.inputEditText?.requestFocus()
        else binding?.inputEditText?.clearFocus()
    }

    var bridge: AnchorPopup? = null

    fun reset() {
        // Stops both speech and media playback, hides both loading animations, then leaves both
        // action Lotties on their final frame at full opacity.
        TtsManager.cancel()
        MediaPlayerManager.instance.stop()
        animateTopLottie(false)
        animateBottomLottie(false)
        resetTopAnimation()
        resetBottomAnimation()
    }

    fun updateLoadingState(loading: Boolean) {
        // A visible error panel hides the hint, clear and input panels whatever loading is. With
        // the error hidden, loading true shows hint and clear and hides input; false does the
        // reverse.
        val errorHidden = binding?.errorPanel?.visibility == View.GONE
        val show = loading && errorHidden
        binding?.hintPanel?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.clearArea?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.inputPanel?.visibility = if (!loading && errorHidden) View.VISIBLE else View.GONE
    }

    fun showTranslatorResult(
        show: Boolean,
        sourceLanguage: String,
        sourceContent: String,
        targetLanguage: String,
        targetContent: String
    ) {
        if (show) {
            // The translation shows in the result panel, where copy and read-aloud take it from.
            binding?.resultPanel?.visibility = View.VISIBLE
            binding?.sourceText?.text = sourceContent
            binding?.resultText?.text = targetContent
            // The history list is hidden while a result is shown. Passing false keeps
            // updateHistory from touching the adapter.
            updateHistory(arrayListOf(), false)
        } else {
            // Input returns only when the clear area is not visible. A missing clearArea makes the
            // check false, so input is hidden.
            binding?.inputPanel?.visibility =
                if (binding?.clearArea?.let { it.visibility != View.VISIBLE } == true)
                    View.VISIBLE else View.GONE
            binding?.errorPanel?.visibility = View.GONE
        }
    }


    fun setInputText(text: String) {
        // Empty text clears the existing Editable; otherwise the text is replaced and the cursor
        // moved to its end. Both paths fire the text watcher.
        if (TextUtils.isEmpty(text))
            binding?.inputEditText?.text?.clear()
        else {
            binding?.inputEditText?.setText(text)
            binding?.inputEditText?.setSelection(text.length)
        }
    }

    fun updateButton(visible: Boolean, enabled: Boolean, showHtml: Boolean) {
        // The submit button needs both flags, so isSelected and isClickable are set to true
        // whenever it is shown.
        val show = visible && enabled
        binding?.submitButton?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding?.submitButton?.isSelected = enabled
            binding?.submitButton?.isClickable = enabled
        }
        // The web-page translate button shows beside it only when the text holds a web address.
        binding?.translateButton?.visibility = if (show && showHtml) View.VISIBLE else View.GONE
    }

    fun setEmptyVisible(visible: Boolean) {
        // Controls only the crown icon.
        binding?.crownIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateHistory(list: List<TextTransHistoryBean>?, empty: Boolean) {
        // The panel shows only when empty is true and no error is visible. Items are replaced only
        // then, so a list passed with false is ignored.
        val show = empty && binding?.errorPanel?.visibility == View.GONE
        binding?.historyPanel?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) historyAdapter?.setItems(list)
    }

    var currentText: String? = ""

    fun showResult(text: String?, success: Boolean, retry: Boolean) {
        // Any speech or animation from an earlier result is stopped first.
        reset()
        if (success) {
            // On success the submit button becomes INVISIBLE and keeps its space, while the
            // failure paths use GONE.
            binding?.inputSubmitButton?.visibility = View.INVISIBLE
            binding?.submitTextIcon?.visibility = View.GONE
            binding?.resultText?.visibility = View.VISIBLE
            binding?.bottomPanel?.visibility = View.VISIBLE
            binding?.topLottie?.visibility = View.VISIBLE
            binding?.topLoadingLottie?.visibility = View.VISIBLE
        } else {
            binding?.resultText?.visibility = View.GONE
            binding?.bottomPanel?.visibility = View.GONE
            binding?.topLottie?.visibility = View.GONE
            binding?.topLoadingLottie?.visibility = View.GONE
            // After a failure, retry decides whether both submit controls come back.
            if (retry) {
                binding?.inputSubmitButton?.visibility = View.VISIBLE
                binding?.submitTextIcon?.visibility = View.VISIBLE
            } else {
                binding?.inputSubmitButton?.visibility = View.GONE
                binding?.submitTextIcon?.visibility = View.GONE
            }
        }
    }

    fun copyText(source: String) {
        // Copies nothing itself: source is passed to VipFlowHelper.openFeature, and nothing
        // happens while the fragment has no context.
        context?.let { VipFlowHelper.openFeature(it, source) }
    }

    fun reportContentInput() {
        val text = binding?.inputEditText?.text
        // The event fires at most once per batch of edits and only for non-empty text; the flag is
        // cleared either way.
        if (inputChanged && !TextUtils.isEmpty(text.toString())) {
            AnalyticsTracker.trackEvent("text_translation_content_input", null)
        }
        inputChanged = false
    }


    fun resetTopAnimation() {
        binding?.topLottie?.apply {
            cancelAnimation()
            alpha = 1f
            // Cancelling and setting progress to 1 leaves the final frame showing at full opacity.
            progress = 1f
        }
    }

    fun resetBottomAnimation() {
        binding?.bottomLottie?.apply {
            cancelAnimation()
            alpha = 1f
            progress = 1f
        }
    }

    fun animateTopLottie(start: Boolean) {
        binding?.topLoadingLottie?.apply {
            // Start rewinds to the first frame and plays. Stop pauses, cancels and sets alpha to
            // 0, which hides the view but keeps its layout space.
            if (start) {
                progress = 0f
                alpha = 1f
                playAnimation()
            } else {
                pauseAnimation()
                cancelAnimation()
                alpha = 0f
            }
        }
    }

    fun animateBottomLottie(start: Boolean) {
        binding?.bottomLoadingLottie?.apply {
            if (start) {
                progress = 0f
                alpha = 1f
                playAnimation()
            } else {
                pauseAnimation()
                cancelAnimation()
                alpha = 0f
            }
        }
    }

    override val className: String
        get() = throw NullPointerException()

    // ==================== 静态函数 ====================
    companion object {
        @JvmStatic
        fun setTopLottieState(fragment: HomeTextTranslationFragment, visible: Boolean) {
            fragment.binding?.topLottie?.apply {
                if (visible) {
                    visibility = View.VISIBLE
                    alpha = 1f
                    playAnimation()
                } else {
                    alpha = 0f
                    pauseAnimation()
                }
            }
        }

        @JvmStatic
        fun setBottomLottieState(fragment: HomeTextTranslationFragment, visible: Boolean) {
            fragment.binding?.bottomLottie?.apply {
                if (visible) {
                    alpha = 1f
                    playAnimation()
                } else {
                    alpha = 0f
                    pauseAnimation()
                }
            }
        }

        fun openWebPage(fragment: HomeTextTranslationFragment, url: String?) {
            // requireContext throws if the fragment is detached; a null url is stored as a null
            // extra.
            val ctx = fragment.requireContext()
            val intent = Intent(ctx, WebTranslateActivity::class.java)
            intent.putExtra("webpage_url", url)
            ContextCompat.startActivity(ctx, intent, null)
        }

        fun setTexts(fragment: HomeTextTranslationFragment, first: String, second: String) {
            fragment.binding?.run {
                // first goes to otherEventButton and second to eventButton.
                otherEventButton?.text = first
                eventButton?.text = second
            }
        }

        fun showInputPanel(fragment: HomeTextTranslationFragment) {
            fragment.binding?.apply {
                clearArea?.visibility = View.GONE
                inputPanel?.visibility = View.VISIBLE
                // Focus is requested twice. The second call's result decides whether the keyboard
                // is asked for, and SHOW_IMPLICIT requests it without forcing it.
                inputEditText?.requestFocus()

                inputEditText?.let {
                    if (it.requestFocus()) {
                        (it.context.applicationContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }

        // Used as the substring start and as the fallback for length and selection.
        const val DEFAULT_ZERO = 0
    }
}
