/*
 * Shows a bottom sheet for picking a language, with a searchable main list and an optional recent
 * list placed in a header row above it. Callers store the mode, the selected code and the recent
 * entries through showLanguages or one of its two wrappers. onStart then passes them to
 * LanguageSelectViewModel as an InitData action. The view model answers on its states flow, which
 * onCreate collects and turns into list contents, error and empty views, the recent list, and
 * whether the header and index are shown. onCreateDialog builds every view and adapter those
 * events touch, and item taps reach the caller through selectListener.
 */
package app.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapter
import app.core.LanguageRepository
import app.databinding.LanguageDialogBinding
import app.header.HeaderFooterAdapter
import app.util2.JsonUtils
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.media2.DensityUtil
import app.media2.MainThreadHandler
import app.media2.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.launch

class LanguageSelectDialog2 : BottomSheetDialogFragment() {

    companion object {
        /**
         * The code only compares mode with MODE_WITH_RECENT: that value picks the input-language
         * title, and any other value picks the output-language title. The mode also goes to the
         * view model in InitData.
         */
        const val MODE_WITH_RECENT = 1900
        const val MODE_WITHOUT_RECENT = 1901
    }

    // --- UI & Binding ---
    var binding: LanguageDialogBinding? = null
    /**
     * Null until the first ShowRecentList event inflates the recent list. Until then, setItems
     * calls on it do nothing.
     */
    var recentAdapter: BindingAdapter<Language>? = null
    /**
     * Created in onCreateDialog and wrapped by headerAdapter, so its items sit one position below
     * the header.
     */
    var languageAdapter: BindingAdapter<Language>? = null
    /**
     * Holds headerView as the first row of the main list. UpdateHeaderView adds the header or
     * clears it.
     */
    internal var headerAdapter: HeaderFooterAdapter? = null
    /**
     * Assigned in onCreate, which runs before onStart, where it is first used.
     */
    lateinit var viewModel: LanguageSelectViewModel

    var layoutManager: LinearLayoutManager? = null
    /**
     * Receives the section list on ShowSupportList, and UpdateHeaderView switches it on or off.
     */
    var itemDecoration: SectionHeaderDecoration? = null

    /**
     * Kept so UpdateHeaderView can add the header again after clearHeaders has removed it.
     */
    var headerView: View? = null
    /**
     * Lives inside headerView. The recent list is inflated into it only once.
     */
    var recentContainer: FrameLayout? = null

    /**
     * Set by the caller. When it is null, a tap only dismisses the dialog.
     */
    var selectListener: LanguageSelectListener? = null
    var searchWatcher: SearchTextWatcher? = null

    // --- Internal State ---
    var mode = MODE_WITH_RECENT
    /**
     * Sent to the view model at onStart, where null is replaced by the same "-1" it starts with.
     */
    var selectedCode: String? = "-1"
    /**
     * Kept across shows of the same instance and handed to the view model on every onStart.
     */
    val recentLanguages = ArrayList<Language>()
    var recentEnabled = true

    // =================================================================
    // === 公共 API (Public API)
    // =================================================================

    fun showLanguages(
        fm: FragmentManager,
        mode: Int,
        code: String?,
        recent: ArrayList<Language>?
    ) {
        // The mode and code are stored even when the show below is skipped. In that case they only
        // take effect at the next onStart.
        this.mode = mode
        this.selectedCode = code

        // A new non-empty list replaces the stored recent entries.
        if (!recent.isNullOrEmpty()) {
            // Clearing first stops entries from an earlier call from piling up with the new ones.
            // A null or empty argument leaves the earlier entries in place.
            recentLanguages.clear()
            recentLanguages.addAll(recent)
        }
        // show() commits a fragment transaction, so it is skipped once the manager has saved its
        // state. It is also skipped when the dialog is already on screen, so an open dialog does
        // not receive InitData again.
        if (fm.isStateSaved || (dialog?.isShowing == true)) {
            return
        }
        show(fm, "OO000O")
    }

    fun showWithoutRecent(
        manager: FragmentManager,
        selectedLanguageCode: String,
        languages: ArrayList<Language>?
    ) {
        // The list passed in is still stored as the recent entries, but recentEnabled is sent as
        // false.
        this.recentEnabled = false
        showLanguages(manager, MODE_WITHOUT_RECENT, selectedLanguageCode, languages)
    }

    fun showWithRecent(
        manager: FragmentManager,
        selectedLanguageCode: String,
        languages: ArrayList<Language>?,
        isRecentEnabled: Boolean
    ) {
        this.recentEnabled = isRecentEnabled
        showLanguages(manager, MODE_WITH_RECENT, selectedLanguageCode, languages)
    }

    // =================================================================
    // === 生命周期 (Lifecycle) ===
    // =================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogThemeOnylBottom)
        // Scoped to this fragment, so the view model and its state outlive the re-creation of the
        // dialog's views.
        viewModel = ViewModelProvider(this)[LanguageSelectViewModel::class.java]

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // flowWithLifecycle defaults to STARTED, so events are only handled between
                // onStart and onStop. By then, onCreateDialog has already filled binding and the
                // adapters.
                viewModel.states.flowWithLifecycle(lifecycle).collect { event ->
                    when (event) {
                        is UiEvent.ShowSupportList -> {
                            val languages = event.languages
                            // The decoration's list gets one extra entry at index 0 to match the
                            // header row. For example, the header is at adapter position 0, so
                            // languages[0] is at position 1, which is finalLanguages[1].
                            val finalLanguages = ArrayList<Language>()
                            finalLanguages.add(LanguageRepository.recentLanguage())
                            finalLanguages.addAll(languages)
                            itemDecoration?.setLanguages(finalLanguages)

                            val indicatorData = event.indicatorData
                            // With null indicator data, the indicators and listener from an
                            // earlier event stay in place.
                            if (indicatorData != null) {
                                binding?.indicatorView?.setIndicators(indicatorData)
                                binding?.indicatorView?.setOnIndicatorIndexChangeListener(
                                    ScrollToIndexListener(
                                        indicatorData, this@LanguageSelectDialog2
                                    )
                                )
                            }
                            // The adapter gets the list without the extra entry, because the
                            // header already takes position 0.
                            languageAdapter?.setItems(languages)
                        }

                        is UiEvent.ShowNetError -> {
                            val show = event.isShow
                            binding?.netErrorView?.visibility =
                                if (show) View.VISIBLE else View.GONE
                            // The error image is only loaded when the view is shown, and hiding
                            // the view does not unload it.
                            if (show) {
                                binding?.netErrorImage?.let {
                                    Glide.with(it).load(R.drawable.img_net_error).into(it)
                                }
                            }
                        }

                        is UiEvent.ShowEmptyLayout -> {
                            val show = event.isShow
                            val emptyLayout = binding?.emptyLayout
                            if (emptyLayout != null) {
                                if (show) {
                                    // The keyboard is hidden so that the empty view is not covered
                                    // while the user is typing a search that found nothing.
                                    KeyboardUtils.hideKeyboard(emptyLayout)
                                    emptyLayout.visibility = View.VISIBLE
                                    binding?.emptyImage?.let {
                                        Glide.with(it).load(R.drawable.ic_icon_v400).into(it)
                                    }
                                } else {
                                    emptyLayout.visibility = View.GONE
                                }
                            }
                        }

                        is UiEvent.ShowRecentList -> {
                            val recentLangs = event.languages
                            // The recent list is inflated only on the first event, and later
                            // events just replace its items. If recentContainer is null,
                            // childCount is null rather than 0, so nothing is inflated and
                            // recentAdapter stays null.
                            if (recentContainer?.childCount == 0) {
                                val recentListView = LayoutInflater.from(recentContainer?.context)
                                    .inflate(
                                        R.layout.item_crime_scene_info,
                                        recentContainer,
                                        false
                                    )
                                val rvRecent = recentListView.findViewById<RecyclerView>(
                                    R.id.recyclerView
                                )
                                rvRecent.layoutManager = LinearLayoutManager(rvRecent.context)
                                recentAdapter = BindingAdapter()
                                recentAdapter?.registerBinder(
                                    Language::class.java,
                                    LanguageBinder(false)
                                )
                                // Recent taps report fromRecentList true, which separates them
                                // from taps in the main list.
                                recentAdapter?.bindListener = RecentLanguageClickListener(
                                    this@LanguageSelectDialog2
                                )
                                rvRecent.adapter = recentAdapter
                                recentContainer?.addView(recentListView)
                            }
                            recentAdapter?.setItems(recentLangs)
                        }

                        is UiEvent.UpdateHeaderView -> {
                            val show = event.isShow
                            // A single flag drives the section decoration, the side index and the
                            // header row together, so the three stay in step.
                            itemDecoration?.enabled = show
                            binding?.indicatorView?.visibility =
                                if (show) View.VISIBLE else View.GONE
                            if (show) {
                                headerView?.let { headerAdapter?.addHeader(it) }
                            } else {
                                headerAdapter?.clearHeaders()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        // Besides the close button, a tap outside the sheet or the back key can also dismiss the
        // sheet, so selectListener is not called in those cases.
        dialog.setCanceledOnTouchOutside(true)

        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent and bound afterwards. Its layout params are
        // replaced once setContentView attaches it.
        val contentView = inflater.inflate(R.layout.item_icon_test, null)
        val languageDialogBinding = DataBindingUtil.bind<LanguageDialogBinding>(contentView)
        binding = languageDialogBinding
        dialog.setContentView(contentView)

        if (context != null) {
            // The content is set to the screen height minus 40dp. For example, an 800dp-tall
            // screen gives a 760dp sheet.
            val height = DensityUtil.screenHeight() - DensityUtil.dp(40f)
            binding?.contentView?.layoutParams?.height = height
        }

        if (dialog is BottomSheetDialog) {
            val bottomSheetBehavior = dialog.behavior
            // The peek height matches the content height, and the sheet starts expanded, so it
            // opens at full size instead of half-collapsed.
            bottomSheetBehavior.peekHeight =
                DensityUtil.screenHeight() - DensityUtil.dp(40f)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = true
        }

        dialog.window?.setDimAmount(0.6f)

        val titleRes =
            if (mode == MODE_WITH_RECENT) R.string.select_i18n_input_language else R.string.select_i18n_output_language
        binding?.titleView?.setText(AppContextHolder.getString(titleRes))

        binding?.closeButton?.let {
            ClickUtils.click(it, DismissClickListener2(this))
        }

        // One watcher is reused if the dialog is created again, and onDestroy removes it from the
        // input.
        if (searchWatcher == null) searchWatcher = SearchTextWatcher(this)
        binding?.searchInput?.addTextChangedListener(searchWatcher)

        binding?.clearButton?.let {
            ClickUtils.click(it) {
                // Emptying the text goes through searchWatcher like any other edit.
                binding?.searchInput?.setText("")
            }
        }

        binding?.cancelButton?.let {
            ClickUtils.click(it) { view: View ->
                KeyboardUtils.hideKeyboard(view)
                binding?.searchInput?.setText("")
                binding?.searchInput?.clearFocus()
                // The cancel button hides itself. Nothing in this class shows it again.
                view.visibility = View.GONE
            }
        }

        binding?.languageList?.let { rvList ->
            layoutManager = LinearLayoutManager(rvList.context)
            rvList.layoutManager = layoutManager
            languageAdapter = BindingAdapter()
            languageAdapter!!.registerBinder(Language::class.java, LanguageBinder(false))
            languageAdapter!!.bindListener = LanguageClickListener(this)

            // The header row is added to this wrapper, not to languageAdapter, so the language
            // items themselves never include the header.
            headerAdapter = HeaderFooterAdapter(languageAdapter!!)

            val header = LayoutInflater.from(rvList.context).inflate(R.layout.res_image, rvList, false)
            headerView = header
            recentContainer = header.findViewById(R.id.recentListView)
            headerAdapter!!.addHeader(header)
            itemDecoration = SectionHeaderDecoration(rvList.context)
            rvList.addItemDecoration(itemDecoration!!)

            // The listener is only set on the first creation of the decoration. Later dialog
            // creations make a new decoration, which also gets a listener here.
            if (itemDecoration!!.listener == null) {
                itemDecoration!!.listener = ChangeIndexListener(this)
            }
            // The list shows headerAdapter, so the header is row 0 and languages start at row 1.
            rvList.adapter = headerAdapter
        }

        binding?.submitButton?.let {
            ClickUtils.click(it, SubmitClickListener(this))
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any callback still queued under this token, so none can run after the fragment
        // is destroyed.
        MainThreadHandler.removeCallbacks("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
    }

    override fun onStart() {
        super.onStart()
        // InitData is sent on every start, including when the fragment returns from the
        // background, so the view model receives the stored arguments again each time.
        viewModel.handleAction(
            Action.InitData(
                mode, selectedCode ?: "-1", recentEnabled, recentLanguages
            )
        )
    }

    fun interface LanguageSelectListener {
        /**
         * fromRecentList is true for taps in the recent list and false for taps in the main list.
         */
        fun onLanguageSelected(language: Language, fromRecentList: Boolean)
    }
}
