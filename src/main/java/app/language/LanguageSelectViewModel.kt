/*
 * Loads the supported languages for the selection dialog, marks the chosen one, builds letter
 * headers, and publishes each stage as a UiEvent on a StateFlow the dialog collects. InitData
 * fills the view model's language list from the repository cache or the network loader, emits it
 * with headers, then posts the recent list 10 ms later on the main thread. Search filters that
 * same list, so it has nothing to show before InitData succeeds.
 */
package app.language

import com.rentetix.translator.R
import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.CoroutineDelay
import app.core.LanguageRepository
import app.media2.AppContextHolder
import app.media2.LocaleUtils
import app.media2.MainThreadHandler
import app.media2.ToastUtils2
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageLoader

class LanguageSelectViewModel(app: Application) : AndroidViewModel(app) {
    private var loadJob: Job? = null
    /**
     * Starts with an empty list and no headers; being a StateFlow, it hands collectors only the
     * latest event.
     */
    val viewStates = MutableStateFlow<UiEvent>(UiEvent.ShowSupportList(ArrayList(), null))
    private var searchJob: Job? = null
    val states = viewStates.asStateFlow()
    /**
     * Full list for the current InitData; searches filter it and an empty query restores it.
     */
    private val languages = ArrayList<Language>()
    private val loader = LanguageLoader()
    private var selectedIndex = -1
    /**
     * Header letters keyed by list index plus one, key 0 holding "#"; list events carry this same
     * instance.
     */
    private val headers = SparseArray<String>()
    private val letterMap = HashMap<Int, String>()

    companion object {
        private fun prepareLanguages(
            viewModel: LanguageSelectViewModel,
            selectedCode: String,
            list: List<Language>
        ) {
            list.forEachIndexed { index, language ->
                if (TextUtils.equals(selectedCode, language.language)) {
                    language.selected = 1
                } else {
                    language.selected = 0
                }
                // An empty icon or empty first letter replaces all three fields from the
                // repository's entry for the same code.
                if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                    val data = LanguageRepository.getInstance()
                        .findLanguage(language.language)
                    language.firstPinYin = data.firstPinYin
                    language.fullPinYin = data.fullPinYin
                    language.icon = data.icon
                }
            }
            // Posting after 10 ms lets the full-list event emitted just before reach collectors
            // first, since StateFlow holds only one value.
            MainThreadHandler.postDelayed(10L, PostListRunnable(viewModel, list))
        }

        private fun markSelected(viewModel: LanguageSelectViewModel, selectedCode: String) {
            viewModel.headers.clear()
            // Worked example: first letters A, A, B at indices 0 to 2 give keys 0:"#", 1:"A",
            // 3:"B"; a language whose letter is already present, including "#", gets no key.
            viewModel.letterMap[0] = "#"
            viewModel.languages.forEachIndexed { index, language ->
                if (TextUtils.equals(selectedCode, language.language)) {
                    language.selected = 1
                } else {
                    language.selected = 0
                }
                if (!viewModel.letterMap.containsValue(language.firstPinYin)) {
                    viewModel.letterMap[index + 1] = language.firstPinYin
                }
            }
            // HashMap order does not matter here because SparseArray keeps its keys sorted, which
            // ScrollToIndexListener relies on through keyAt.
            for (key in viewModel.letterMap.keys) {
                viewModel.headers.put(key, viewModel.letterMap[key])
            }
            viewModel.viewStates.tryEmit(
                UiEvent.ShowSupportList(
                    viewModel.languages,
                    viewModel.headers
                )
            )
            viewModel.letterMap.clear()
        }
    }

    fun handleAction(viewAction: Action) {
        if (viewAction is Action.InitData) {
            selectedIndex = viewAction.mode
            val selectedCode = viewAction.selectedLanguageCode
            val isNeedCheckLanguage = viewAction.isNeedCheckLanguage
            val recentList = viewAction.languages
            // Cleared before the load so a repeated InitData does not append a second copy.
            languages.clear()
            // A shown network error goes while the list loads again; a failed load shows it anew.
            // Sent here, before the load's own events, so the list event cannot replace it unseen.
            viewStates.tryEmit(UiEvent.ShowNetError(false))
            loadJob = viewModelScope.launch {
                // An empty repository cache goes to the network loader with the current locale in
                // lower case; otherwise the cached list is used.
                if (LanguageRepository.getInstance().languages.isEmpty()) {
                    val locale = LocaleUtils.currentLanguage().lowercase()
                    loader.loadLanguages(locale, object : LanguageLoader.LoadCallback {
                        override fun onSuccess(languages: List<Language>) {
                            this@LanguageSelectViewModel.languages.addAll(languages)
                            // The auto-check entry goes in at index 0 before markSelected, so it
                            // gets its own header key and shifts every other key by one.
                            if (selectedIndex == 1900 && isNeedCheckLanguage) {
                                this@LanguageSelectViewModel.languages.add(
                                    0,
                                    LanguageRepository.getInstance()
                                        .resolveLanguage("-1", AppContextHolder.getString(R.string.auto_check))
                                )
                            }
                            viewStates.tryEmit(
                                UiEvent.ShowNetError(
                                    false
                                )
                            )
                            // markSelected must run before prepareLanguages so the full list is
                            // emitted before the recent list is posted.
                            markSelected(this@LanguageSelectViewModel, selectedCode)
                            prepareLanguages(this@LanguageSelectViewModel, selectedCode, recentList)
                        }

                        // On failure the list stays empty; the toast and ShowNetError(true) are
                        // the only feedback.
                        override fun onError() {
                            ToastUtils2.showBottomToastRes(R.string.msg_network_error)
                            viewStates.tryEmit(
                                UiEvent.ShowNetError(
                                    true
                                )
                            )
                        }

                        override fun onEmpty() {}
                    })
                } else {
                    languages.addAll(LanguageRepository.getInstance().languages)
                    if (selectedIndex == 1900 && isNeedCheckLanguage) {
                        languages.add(
                            0,
                            LanguageRepository.getInstance()
                                .resolveLanguage("-1", AppContextHolder.getString(R.string.auto_check))
                        )
                    }
                    markSelected(this@LanguageSelectViewModel, selectedCode)
                    prepareLanguages(this@LanguageSelectViewModel, selectedCode, recentList)
                }
            }
        } else if (viewAction is Action.Search) {
            // Each new query cancels the previous search so its delayed emissions cannot overwrite
            // the newer result.
            searchJob?.cancel()
            val content = viewAction.content
            if (TextUtils.isEmpty(content)) {
                // 需要重新展示语言列表
                searchJob = viewModelScope.launch {
                    viewStates.tryEmit(
                        UiEvent.ShowEmptyLayout(
                            false
                        )
                    )
                    // The short delays space the three events so a StateFlow collector can see
                    // each before the next replaces it.
                    CoroutineDelay.delay(10L)
                    viewStates.tryEmit(
                        UiEvent.UpdateHeaderView(
                            true
                        )
                    )
                    CoroutineDelay.delay(10L)
                    viewStates.tryEmit(
                        UiEvent.ShowSupportList(
                            languages,
                            headers
                        )
                    )
                }
            } else {
                searchJob = viewModelScope.launch {
                    val finalList = ArrayList<Language>()
                    for (item in languages) {
                        // Matching is a case-sensitive substring test on the display name or full
                        // pinyin; a query "ing" keeps any language where either field contains it.
                        if (item.name.contains(content) || item.fullPinYin.contains(content)) {
                            finalList.add(item)
                        }
                    }
                    // No match shows only the empty layout and leaves the previous list and
                    // headers in place.
                    if (finalList.isEmpty()) {
                        viewStates.tryEmit(
                            UiEvent.ShowEmptyLayout(
                                true
                            )
                        )
                        return@launch
                    }
                    viewStates.tryEmit(
                        UiEvent.UpdateHeaderView(
                            false
                        )
                    )
                    CoroutineDelay.delay(10L)
                    viewStates.tryEmit(UiEvent.ShowSupportList(finalList, null))
                    CoroutineDelay.delay(10L)
                    viewStates.tryEmit(
                        UiEvent.ShowEmptyLayout(
                            false
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        searchJob?.cancel()
    }
}
