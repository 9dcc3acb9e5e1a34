/*
 * Loads the language list for a key through the view model's repository and reacts to the result.
 * On success, the view model's languages are restored. On an error, a bottom toast is shown.
 * LoadLanguagesCoroutine wraps this call as a suspend block that takes a scope.
 */
package app.screen.translate

import app.media2.ToastUtils2
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.CoroutineScope
import language.LanguageLoader

suspend fun loadLanguages(viewModel: TranslateViewModel, key: String) {
    val repository = viewModel.repository
    val callback = object : LanguageLoader.LoadCallback {
        override fun onSuccess(languages: List<Language>) {
            viewModel.restoreLanguages(languages)
        }

        // An empty result leaves the view model's languages as they were.
        override fun onEmpty() {
        }

        override fun onError() {
            ToastUtils2.showBottomToastRes(R.string.toast_load_languages_error)
        }
    }
    repository.loadLanguages(key, callback)
}

/**
 * Runs [loadLanguages] for [key] as a launched coroutine.
 */
class LoadLanguagesCoroutine(
    val viewModel: TranslateViewModel,
    val key: String,
    val scope: CoroutineScope?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loadLanguages(viewModel, key)
    }
}
