/*
 * Asks the repository's loader for the languages under languageCode and routes the result. A list
 * goes to applyLanguages, which picks and saves the initial pair. An error shows a toast, and an
 * empty result does nothing.
 */
package app.translate.ui2

import app.media2.ToastUtils2
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import language.LanguageLoader

/**
 * 拉取语言列表的协程包装，加载成功后交给 ViewModel 处理默认值。
 */
class LoadLanguagesCoroutine(val viewModel: VoiceTransViewModel, val languageCode: String) {
    suspend fun load() {
        viewModel.repository.loadLanguages(languageCode, object : LanguageLoader.LoadCallback {
            override fun onEmpty() {}
            override fun onSuccess(languages: List<Language>) {
                viewModel.applyLanguages(languages)
            }

            override fun onError() {
                ToastUtils2.showBottomToastRes(R.string.failed_language)
            }
        })
    }
}
