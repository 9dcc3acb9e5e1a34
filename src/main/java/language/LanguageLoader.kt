/*
 * Fetches the language list for a target through TranslateApi, sorts it by fullPinYin, publishes
 * it to LanguageRepository and reports the outcome through LoadCallback. A non-empty list is also
 * cached as JSON in AllLanguagePrefs, together with a version tag in AppConfigPrefs. On failure it
 * calls onError and logs either the exception message or the server error body.
 */
package language

import app.media.xlogd
import api.TranslateApi

import app.core.LanguageRepository
import app.network.ApiClient
import app.prefs2.AllLanguagePrefs
import app.prefs2.AppConfigPrefs

import com.rentetix.translator.domain.model.Language

import net.elrarix.NetworkResult

import app.util2.JsonUtils

class LanguageLoader() {

    /**
     * Created on the first loadLanguages call and reused by later calls on the same loader.
     */
    private var languageApi: TranslateApi? = null

    interface LoadCallback {
        fun onSuccess(languages: List<Language>)
        fun onEmpty()
        fun onError()
    }

    suspend fun loadLanguages(target: String, callback: LoadCallback?) {
        if (languageApi == null) {
            languageApi = ApiClient.lazyInstance.value.retrofit.create(TranslateApi::class.java)
        }
        val body = languageApi?.getLanguages(target)
        if (body == null) {
            callback?.onEmpty()
            return
        }
        when (body) {
            is NetworkResult.Success -> {
                val languageBean = body.body.result
                val languages = languageBean.languages.sortedBy { it.fullPinYin }
                languages.toString().xlogd("LanguageLoader")
                LanguageRepository.getInstance().setLanguages(languages)
                callback?.onSuccess(languages)
                // onSuccess fires even for an empty list, but the cache and version tag are
                // written only when the list has entries, so an empty response leaves an earlier
                // saved list in place.
                if (languages.isNotEmpty()) {
                    AppConfigPrefs.getInstance().saveCurrentVersionTag("10001_1.0.1")
                    AllLanguagePrefs.instance.apply {
                        putString("all_language_list", JsonUtils.bean2Json(languages))
                    }
                }
            }

            else -> {
                callback?.onError()
                if (body is NetworkResult.Failure.ExceptionFailure) {
                    body.message.toString().xlogd("LanguageLoader")
                }
                if (body is NetworkResult.Failure.ServerErrorFailure) {
                    body.errorBody.toString().xlogd("LanguageLoader")
                }
            }
        }
    }
}
