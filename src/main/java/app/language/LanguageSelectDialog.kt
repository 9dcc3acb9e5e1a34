/*
 * Shows a bottom-sheet language picker and routes view-model events into its views. open stores
 * the mode, key and optional list, then shows the sheet unless state is already saved or it is
 * already showing. onCreateDialog builds the search bar, the main list (a header adapter plus a
 * sticky section decoration) and the header that later hosts the recent list. onStart sends
 * InitData to the view model. The collector started in onCreate applies each UiEvent to those
 * views through null-safe calls, so an event that arrives before the views exist changes nothing.
 */
package app.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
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
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.media2.DensityUtil
import app.media2.MainThreadHandler
import app.media2.KeyboardUtils
import app.util2.JsonUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.launch

class LanguageSelectDialog : BottomSheetDialogFragment() {

    /**
     * Receives the picked language; taps in the recent list arrive through LanguageSelectListener,
     * which always passes true for swapLang.
     */
    interface LanguageSelectedListener {
        fun onLanguageSelected(language: Language, swapLang: Boolean)
    }

    /**
     * Filled only by open and never read locally except to be forwarded unchanged in every
     * InitData action, from onStart and from the reload button.
     */
    val languages = ArrayList<Language>()
    /**
     * 1900 (the source picker) shows the source-language title; any other mode the select-language
     * title.
     */
    var selectionMode = 1900
    /**
     * Forwarded as-is in InitData; nothing here interprets the value.
     */
    var selectedKey = "-1"
    /**
     * Forwarded in InitData; no code here changes it from true.
     */
    var searchable = true
    var searchWatcher: SearchWatcher? = null
    /**
     * Holds the section decoration rather than a RecyclerView adapter. ShowSupportList fills it,
     * and UpdateHeaderView toggles its enabled flag.
     */
    var adapter: SectionHeaderDecoration? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Wraps languageAdapter and is the adapter actually set on the list, so the header view
     * occupies row 0 whenever it is attached.
     */
    internal var headerAdapter: HeaderFooterAdapter? = null
    var headerView: View? = null
    var languageAdapter: BindingAdapter<Language>? = null
    var recentAdapter: BindingAdapter<Language>? = null
    /**
     * Found inside headerView. The recent list is inflated into it on the first ShowRecentList
     * event.
     */
    var historyContainer: FrameLayout? = null
    var binding: LanguageDialogBinding? = null
    var listener: LanguageSelectedListener? = null
    var viewModel: LanguageSelectViewModel? = null

    fun open(manager: FragmentManager, mode: Int, key: String, list: ArrayList<Language>?) {
        selectionMode = mode
        selectedKey = key
        // A new non-empty list replaces the stored languages.
        if (list != null && list.isNotEmpty()) {
            languages.clear()
            languages.addAll(list)
        }
        // DialogFragment.show commits a fragment transaction, which throws once state is saved.
        // Returning here still keeps the new mode, key and list for the next open.
        if (manager.isStateSaved) {
            return
        }
        val dialog = getDialog()
        // Prevents a second show while the sheet is visible. The updated fields are picked up by
        // the next InitData.
        if (dialog != null && dialog.isShowing()) {
            return
        }
        show(manager, "O000O0O")
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this).get(LanguageSelectViewModel::class.java)
        lifecycleScope.launch {
            val lifecycle = lifecycle
            // flowWithLifecycle defaults to STARTED, so events are effectively collected only
            // between onStart and onStop, even though this block runs while CREATED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel?.let { model ->
                    model.states.flowWithLifecycle(lifecycle).collect { event ->
                        when (event) {
                            is UiEvent.ShowSupportList -> {
                                val supported = event.languages
                                val combined = ArrayList<Language>()
                                LanguageRepository.InstanceHolder.getInstance()
                                // The recentLanguage() entry goes first, so the decoration's list
                                // is one item longer than languageAdapter's. For example, 30
                                // supported languages give it 31 entries, with the supported ones
                                // at indices 1 to 30.
                                combined.add(LanguageRepository.recentLanguage())
                                combined.addAll(supported)
                                adapter?.setLanguages(combined)
                                // When the event carries no indicator data, the indicator keeps
                                // its previous entries and listener.
                                event.indicatorData?.let { indicatorData ->
                                    binding?.indicatorView?.setIndicators(indicatorData)
                                    binding?.indicatorView?.setOnIndicatorIndexChangeListener(
                                        RecentScrollListener(indicatorData, this@LanguageSelectDialog)
                                    )
                                }
                                languageAdapter?.setItems(supported)
                            }

                            is UiEvent.ShowNetError -> {
                                val isShow = event.isShow
                                // Visibility follows isShow, but the image is loaded only when the
                                // view becomes visible.
                                binding?.netErrorView?.setVisibility(
                                    if (!isShow) View.GONE else View.VISIBLE
                                )
                                if (isShow) {
                                    binding?.netErrorImage?.let { imageView ->
                                        Glide.with(imageView)
                                            .load(R.drawable.ndxg_icon_universal_empty_0)
                                            .into(imageView)
                                    }
                                }
                            }

                            is UiEvent.ShowEmptyLayout -> {
                                val emptyLayout = binding?.emptyLayout
                                // If onCreateDialog has not bound the layout yet, the event is
                                // ignored.
                                if (emptyLayout != null) {
                                    if (event.isShow) {
                                        // The keyboard is dismissed before the empty state is
                                        // revealed, whether or not the search field has focus.
                                        KeyboardUtils.hideKeyboard(emptyLayout)
                                        emptyLayout.setVisibility(View.VISIBLE)
                                        binding?.emptyImage?.let { imageView ->
                                            Glide.with(imageView)
                                                .load(R.drawable.ndxg_icon_universal_empty_1)
                                                .into(imageView)
                                        }
                                    } else {
                                        emptyLayout.setVisibility(View.GONE)
                                    }
                                }
                            }

                            is UiEvent.ShowRecentList -> {
                                val recent = event.languages
                                historyContainer?.let { container ->
                                    if (container.getChildCount() == 0) {
                                        val view = LayoutInflater.from(container.getContext())
                                            .inflate(R.layout.item_history_header, container, false)
                                        val rv = view.findViewById<View>(R.id.recent_language_list)
                                                as RecyclerView
                                        rv.layoutManager = LinearLayoutManager(rv.getContext())
                                        val ba = BindingAdapter<Language>()
                                        recentAdapter = ba
                                        ba.registerBinder(Language::class.java, LanguageBinder(false))
                                        // Recent-list taps go to LanguageSelectListener, unlike
                                        // main-list taps, which go to LanguageItemClickListener.
                                        ba.bindListener = LanguageSelectListener(this@LanguageSelectDialog)
                                        rv.adapter = recentAdapter
                                        container.addView(view)
                                    }
                                }
                                // Skipped when no recentAdapter exists yet, for example when
                                // historyContainer was never bound.
                                recentAdapter?.setItems(recent)
                            }

                            is UiEvent.UpdateHeaderView -> {
                                val isShow = event.isShow
                                // The decoration's enabled flag, the indicator visibility and the
                                // presence of the header all follow the same isShow flag.
                                adapter?.enabled = isShow
                                binding?.indicatorView?.setVisibility(
                                    if (!isShow) View.GONE else View.VISIBLE
                                )
                                if (isShow) {
                                    headerView?.let { hv -> headerAdapter?.addHeader(hv) }
                                } else {
                                    headerAdapter?.clearHeaders()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Inflated with no parent; the binding and the dialog content both use this same view.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_language_select, null)
        binding = DataBindingUtil.bind<LanguageDialogBinding>(view)
        dialog.setContentView(view)
        if (getContext() != null) {
            // The same height, screen height minus dp(40f), becomes the peek height below, so the
            // collapsed sheet already shows the whole content view.
            val screenHeight = DensityUtil.screenHeight() - DensityUtil.dp(40f)
            val params = binding?.contentView?.getLayoutParams()
            params?.height = screenHeight
        }
        if (dialog is BottomSheetDialog) {
            val bsd = dialog
            val behavior = bsd.behavior
            bsd.getContext()
            behavior.setPeekHeight(DensityUtil.screenHeight() - DensityUtil.dp(40f))
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
            behavior.setState(3)
            behavior.setDraggable(true)
        }
        dialog.getWindow()?.setDimAmount(0.6f)
        // Read when the dialog is built, so the mode set by open must come before show for the
        // title to match.
        val titleRes = if (selectionMode == 1900) R.string.s_source_lang else R.string.s_select_language
        binding?.titleView?.setText(AppContextHolder.getString(titleRes))
        binding?.closeButton?.let { closeBtn ->
            ClickUtils.click(closeBtn) { dismiss() }
        }
        // One watcher is reused across dialog rebuilds, and the same instance is removed in
        // onDestroy.
        if (searchWatcher == null) {
            searchWatcher = SearchWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(searchWatcher)
        binding?.clearButton?.let { clearBtn ->
            ClickUtils.click(clearBtn) { binding?.searchInput?.setText("") }
        }
        // The clicked view is the cancel button itself. It hides the keyboard, empties the query
        // (which also reaches searchWatcher), drops focus, and then hides itself.
        binding?.cancelButton?.let { cancelBtn ->
            ClickUtils.click(cancelBtn) { view ->
                KeyboardUtils.hideKeyboard(view)
                binding?.searchInput?.setText("")
                binding?.searchInput?.clearFocus()
                view.setVisibility(View.GONE)
            }
        }
        binding?.languageList?.let { rv ->
            layoutManager = LinearLayoutManager(rv.getContext())
            rv.layoutManager = layoutManager
            val listAdapter = BindingAdapter<Language>()
            languageAdapter = listAdapter
            listAdapter.registerBinder(Language::class.java, LanguageBinder(false))
            listAdapter.bindListener = LanguageItemClickListener(this)
            // The header adapter is set on the list at the end of this block, after the header and
            // decoration are ready.
            val headerFooter = HeaderFooterAdapter(listAdapter)
            headerAdapter = headerFooter
            val hv = LayoutInflater.from(rv.getContext())
                .inflate(R.layout.item_language_header, rv, false)
            headerView = hv
            historyContainer = hv?.findViewById(R.id.history_list_container)
            headerView?.let { headerFooter.addHeader(it) }
            val deco = SectionHeaderDecoration(rv.getContext())
            rv.addItemDecoration(deco)
            val listener = ContentChangeListener(this)
            // An existing decoration listener is kept; a new ContentChangeListener is set only
            // when none is present.
            if (deco.listener == null) {
                deco.listener = listener
            }
            adapter = deco
            rv.adapter = headerAdapter
        }
        binding?.reloadButton?.let { reloadBtn ->
            ClickUtils.click(reloadBtn) {
                // Reload repeats the exact InitData sent by onStart, with the current mode, key,
                // flag and languages.
                viewModel?.handleAction(Action.InitData(selectionMode, selectedKey, searchable, languages))
            }
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending main-thread callbacks registered under this token and detaches the watcher
        // from the search field.
        MainThreadHandler.removeCallbacks("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model reloads data each time the sheet becomes visible
        // again. The STARTED collector is active by then.
        viewModel?.handleAction(Action.InitData(selectionMode, selectedKey, searchable, languages))
    }
}
