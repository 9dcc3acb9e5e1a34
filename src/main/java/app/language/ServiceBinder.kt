/*
 * Languages reach languageFlow either from LanguageRepository's cache or from LanguageLoader.
 * search then filters whatever languageFlow holds and posts a SearchData to searchResult, which
 * searchFlow exposes as a flow. state and filteredState carry status codes, and update writes both
 * at once.
 */
package app.language

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import app.media2.LocaleUtils
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.presentation.dialog.language.SearchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.LanguageLoader

/**
 * The view model of SimLangChoiceDialog: loads the supported languages, filters them for a search,
 * and reports -1 in state when the list could not be loaded.
 */
class ServiceBinder : ViewModel() {
    val languageFlow = MutableStateFlow<List<Language>?>(null)
    val searchResult = MutableLiveData<SearchData?>()
    val searchFlow = searchResult.asFlow()
    var searchJob: Job? = null
    val state = MutableStateFlow<Int?>(null)
    val filteredState = MutableStateFlow<Int?>(null)
    var selectedLang = "-1"
    private var fromPage = ""
    private val loader = LanguageLoader()

    fun update(value: Int?) {
        state.value = value
        filteredState.value = value
    }

    /** Loads the languages for the page: the cached list if there is one, else from the server. */
    fun setFromPage(page: String) {
        fromPage = page
        val cached = LanguageRepository.getInstance().languages
        // A non-empty cache is copied into a new ArrayList and no load starts. An empty cache
        // falls through to the loader.
        if (cached.isNotEmpty()) {
            languageFlow.value = ArrayList(cached)
            return
        }
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loader.loadLanguages(LocaleUtils.currentLanguage().lowercase(), object : LanguageLoader.LoadCallback {
                override fun onSuccess(languages: List<Language>) {
                    languageFlow.value = languages
                }

                // An empty answer and an error both set state to -1 and leave languageFlow as it
                // was.
                override fun onEmpty() {
                    state.value = -1
                }

                override fun onError() {
                    state.value = -1
                }
            })
        }
    }

    /**
     * An empty text restores the full list (-1); otherwise the matches by name or pinyin (1), or
     * none (0).
     */
    fun search(text: String) {
        if (TextUtils.isEmpty(text)) {
            // The full list is still null here when no load has finished yet.
            searchResult.postValue(SearchData(languageFlow.value, -1))
            return
        }
        // Matching ignores case: "ENG" matches a language named English. Before any list has
        // loaded, orEmpty yields no matches, and the result is code 0.
        val matches = languageFlow.value.orEmpty().filter { it.name.contains(text, true) || it.fullPinYin.contains(text, true) }
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread.
        searchResult.postValue(if (matches.isEmpty()) SearchData(null, 0) else SearchData(matches, 1))
    }
}
