/*
 * Bottom-sheet dialog for picking a source or target language, with a second, header list fed the
 * same languages on some pages. Factory.create stores mode and page in the arguments, and
 * showWithLanguages fills and marks languages before showing. onCreateDialog then reads the
 * arguments, builds the views, adapters and decoration, and starts collectors on the view model's
 * flows. Click handlers and list listeners are separate classes holding this dialog and using its
 * public fields, so those fields are shared state; the chosen language leaves through
 * selectionListener.
 */
package app.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapter
import app.header.HeaderFooterAdapter
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.media2.DensityUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import databinding.LanguageDialogBinding
import kotlinx.coroutines.launch

class SimLangChoiceDialog : BottomSheetDialogFragment() {

    /**
     * Overwritten from the arguments in onCreateDialog. If the arguments exist without
     * "lang_mode", getInt returns 0, so the target title is shown.
     */
    var langMode = LANGUAGE_SOURCE
    /**
     * Decides whether the header list is built and lets RecentLanguageSelectListener report an
     * already-selected language on the screen page.
     */
    var fromPage = "from_page_sim_voice"

    /**
     * Holds the code passed to showWithLanguages and stays "-1" until that call.
     */
    var selectedLang = "-1"

    /**
     * Holds the caller's Language objects themselves, so the selected flags set below change those
     * same objects.
     */
    val languages = ArrayList<Language>()
    var binding: LanguageDialogBinding? = null

    var recentContainer: FrameLayout? = null
    var recentAdapter: BindingAdapter<Language>? = null
    var languageAdapter: BindingAdapter<Language>? = null
    internal var mainAdapter: HeaderFooterAdapter? = null
    /**
     * Null until onCreateDialog runs; the scroll listeners use it to jump within the list.
     */
    var layoutManager: LinearLayoutManager? = null
    var itemDecoration: SectionHeaderDecoration? = null

    val viewModel by viewModels<ServiceBinder>()
    var selectionListener: LanguageSelectionListener? = null

    fun interface LanguageSelectionListener {
        fun onLanguageSelected(language: Language)
    }

    /**
     * Fills languages before show, so onCreateDialog can hand the list to the header adapter. For
     * example, code "en" with en and fr marks them 1 and 0. A null or empty list leaves languages
     * empty.
     */
    fun showWithLanguages(
        manager: FragmentManager,
        selectedLanguageCode: String,
        availableLanguages: List<Language>?
    ) {
        selectedLang = selectedLanguageCode
        languages.clear()
        if (!availableLanguages.isNullOrEmpty()) {
            languages.addAll(availableLanguages)
            languages.forEach {
                if (it.language == selectedLanguageCode) {
                    it.selected = 1
                } else {
                    it.selected = 0
                }
            }
        }

        show(manager, "O0O0000")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme applies to the dialog built in
        // onCreateDialog.
        setStyle(0, R.style.LanguageDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        langMode = arguments?.getInt("lang_mode") ?: LANGUAGE_SOURCE
        fromPage = arguments?.getString("from_page", "from_page_sim_voice") ?: "from_page_sim_voice"
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Inflated with no parent and bound by DataBindingUtil, which returns null if the layout
        // is not a data-binding layout; that is why binding is used with ?. everywhere.
        val rootView = LayoutInflater.from(context).inflate(com.rentetix.translator.R.layout.language_dialog, null)
        binding = DataBindingUtil.bind(rootView)
        dialog.setContentView(rootView)

        if (context != null) {
            // Leaves a gap the size of dpToPx(40f) at the top. For example, if screenHeight is
            // 2000 and dpToPx(40f) is 120, the content is 1880 tall.
            val contentHeight = DensityUtil.screenHeight() - DensityUtil.dpToPx(40f)
            binding?.sheetContent?.layoutParams?.height = contentHeight
        }

        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog: BottomSheetDialog ->
            bottomSheetDialog.behavior.apply {
                // Peek height matches the content height, and the sheet starts expanded, so it
                // opens at full size.
                peekHeight = DensityUtil.screenHeight() - DensityUtil.dpToPx(40f)
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }

        dialog.window?.setDimAmount(0.6f)

        // Any langMode other than LANGUAGE_SOURCE, including 0, gets the target title.
        val titleRes = if (langMode == LANGUAGE_SOURCE) {
            R.string.language_choice_source
        } else {
            R.string.language_choice_target
        }
        binding?.titleView?.text = AppContextHolder.getString(titleRes)

        binding?.dismissButton?.let { ClickUtils.click(it, DismissClickListener(this)) }

        // Created only once per fragment instance, so a later onCreateDialog reuses the same
        // watcher.
        if (searchWatcher == null) {
            searchWatcher = FilterSearchWatcher(this)
        }
        binding?.searchEdit?.addTextChangedListener(searchWatcher)

        binding?.clearSearchButton?.let { ClickUtils.click(it, ClearSearchClickHandler(this)) }
        binding?.closeSearchButton?.let { ClickUtils.click(it, CloseSearchClickHandler(this)) }

        binding?.languageList?.apply {
            val listManager = LinearLayoutManager(context)
            // The label is needed because inside apply a bare layoutManager means the
            // RecyclerView's property. The fragment field and the RecyclerView get the same
            // instance.
            this@SimLangChoiceDialog.layoutManager = listManager
            layoutManager = listManager

            val listAdapter = BindingAdapter<Language>().apply {
                registerBinder(Language::class.java, LanguageBinder(false))
                bindListener = LanguageSelectListener2(this@SimLangChoiceDialog)
            }
            languageAdapter = listAdapter

            mainAdapter = HeaderFooterAdapter(listAdapter)

            // Inflated without attaching, because it is only added to the list later as a header
            // through mainAdapter.
            val container = LayoutInflater.from(context).inflate(
                com.rentetix.translator.R.layout.language_item2,
                this,
                false
            ) as FrameLayout
            recentContainer = container

            // Only pages accepted by isHistoryPage get the header list, so recentAdapter stays
            // null elsewhere.
            if (isHistoryPage(fromPage)) {
                if (container.childCount == 0) {
                    val recentListView = LayoutInflater.from(container.context).inflate(
                        com.rentetix.translator.R.layout.simple_list_item1,
                        container,
                        false
                    )
                    val recentRecyclerView = recentListView.findViewById<RecyclerView>(com.rentetix.translator.R.id.dialog_recent_history_rv)
                    recentRecyclerView.layoutManager = LinearLayoutManager(recentRecyclerView.context)

                    recentAdapter = BindingAdapter<Language>().apply {
                        registerBinder(Language::class.java, LanguageBinder(true))
                        bindListener = RecentLanguageSelectListener(this@SimLangChoiceDialog)
                    }
                    recentRecyclerView.adapter = recentAdapter
                    container.addView(recentListView)
                }
                // The header list receives the same languages list that showWithLanguages filled.
                recentAdapter?.setItems(languages)
                mainAdapter?.addHeader(container)
            }

            val decoration = SectionHeaderDecoration(context).apply {
                listener = IndexChangeListener(this@SimLangChoiceDialog)
            }
            addItemDecoration(decoration)
            itemDecoration = decoration
            // Set after the header is added, so the RecyclerView starts with the header already in
            // place.
            adapter = mainAdapter
        }

        binding?.confirmButton?.let { ClickUtils.click(it, OnConfirmClickListener(this)) }

        // A state of -1 shows the empty view with the error image and hides the content. Any other
        // non-null value only hides the empty view.
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and restarts if it comes
            // back to that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state2 ->
                    state2?.let {
                        if (it == -1) {
                            binding?.emptyView?.visibility = View.VISIBLE

                            binding?.contentView?.visibility = View.GONE
                            binding?.emptyImage?.let { image ->
                                Glide.with(image)
                                    .load(R.drawable.ic_empty_error)
                                    .into(image)
                            }
                        } else {
                            binding?.emptyView?.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // When state is 2, each language is marked again against viewModel.selectedLang, for
        // example "fr" gives fr 1 and all others 0. Then update(null) is called; these collectors
        // skip null values.
        lifecycleScope.launch {
            viewModel.state.collect {
                it ?: return@collect
                if (it == 2) {
                    languages.forEach { language ->
                        language.selected = if (language.language == viewModel.selectedLang) 1 else 0
                    }

                    viewModel.update(null)
                }
            }
        }
        // Repeats the state 2 marking for filteredState, so either flow can refresh the selected
        // flags.
        lifecycleScope.launch {
            viewModel.filteredState.collect {
                it ?: return@collect
                if (it == 2) {
                    languages.forEach { lang ->
                        lang.selected = if (lang.language == viewModel.selectedLang) 1 else 0
                    }
                    viewModel.update(null)
                }
            }
        }
        // Both collectors get this dialog and run alongside the ones above, inside lifecycleScope.
        lifecycleScope.launch { LifecycleCollector(this@SimLangChoiceDialog).collect() }
        lifecycleScope.launch { SearchLifecycleCollector(this@SimLangChoiceDialog).collect() }
        // Called after the collectors are launched, so they are already collecting when the view
        // model learns the page.
        viewModel.setFromPage(fromPage)
        return dialog
    }

    /**
     * Builds a dialog with its arguments; selectedMode true gives LANGUAGE_SOURCE and false gives
     * LANGUAGE_TARGET.
     */
    object Factory {
        fun create(
            pageAffiliation: String,
            selectedMode: Boolean
        ): SimLangChoiceDialog {
            val dialog = SimLangChoiceDialog()
            val args = Bundle()
            args.putInt("lang_mode", if (selectedMode) LANGUAGE_SOURCE else LANGUAGE_TARGET)
            args.putString("from_page", pageAffiliation)
            dialog.arguments = args
            return dialog
        }
    }

    companion object {
        const val LANGUAGE_SOURCE = 1900
        const val LANGUAGE_TARGET = 1901

        // Pages that show the recently used languages above the full list.
        fun isHistoryPage(
            pageAffiliation: String?
        ): Boolean {
            return pageAffiliation == "from_page_voice" || pageAffiliation == "from_page_screen" || pageAffiliation == "from_page_webpage"
        }
    }

    /**
     * Kept on the fragment, so a rebuilt dialog adds the same watcher to its new search field.
     */
    var searchWatcher: FilterSearchWatcher? = null
}
